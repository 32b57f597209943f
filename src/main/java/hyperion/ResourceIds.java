package hyperion;

/**
 * Holder for two groups of int ids, each in its own nested class. It only groups static fields and
 * is never instantiated. Code elsewhere reads the ids by qualified name, such as
 * ResourceIds.Attr.attrSlot5.
 */
public final class ResourceIds {
  /**
   * The private constructor keeps callers from creating an instance. Every member is static, so an
   * instance would carry nothing.
   */
  private ResourceIds() {}

  /**
   * Twenty-four ids, attrSlot0 to attrSlot23. Together they cover every integer from 2130771968 to
   * 2130771991 exactly once, with no gaps and no repeats. The slot number does not follow the
   * value order: the smallest value, 2130771968, sits in attrSlot11, and the largest, 2130771991,
   * sits in attrSlot14. A new id that keeps the block contiguous would be 2130771992.
   */
  public static final class AttrIds {
    /**
     * Private so the class stays a pure namespace for its static fields.
     */
    private AttrIds() {}


    /**
     * These fields are static but not final, so they are not compile-time constants. Each read
     * happens at run time, so they cannot serve as case labels in a switch. An assignment from
     * anywhere changes the value seen by every reader for the rest of the process. Because slot
     * order and value order differ, never compute one slot from another by adding an offset. For
     * example, attrSlot0 + 1 is 2130771972, which is attrSlot13, not attrSlot1 (2130771978).
     */
    public static int attrSlot0 = 2130771971;


    public static int attrSlot1 = 2130771978;


    public static int attrSlot2 = 2130771988;


    public static int attrSlot3 = 2130771975;


    public static int attrSlot4 = 2130771984;


    public static int attrSlot5 = 2130771979;


    public static int attrSlot6 = 2130771983;


    public static int attrSlot7 = 2130771974;


    public static int attrSlot8 = 2130771987;


    public static int attrSlot9 = 2130771977;


    public static int attrSlot10 = 2130771970;


    public static int attrSlot11 = 2130771968;


    public static int attrSlot12 = 2130771985;


    public static int attrSlot13 = 2130771972;


    public static int attrSlot14 = 2130771991;


    public static int attrSlot15 = 2130771982;


    public static int attrSlot16 = 2130771976;


    public static int attrSlot17 = 2130771980;


    public static int attrSlot18 = 2130771990;


    public static int attrSlot19 = 2130771981;


    public static int attrSlot20 = 2130771989;


    public static int attrSlot21 = 2130771973;


    public static int attrSlot22 = 2130771969;


    public static int attrSlot23 = 2130771986;
  }

  /**
   * A second, larger table of 271 ids, attrSlot0 to attrSlot270. The names repeat those in
   * AttrIds, but the values do not match. Attr.attrSlot0 is 2130969248 while AttrIds.attrSlot0 is
   * 2130771971. A call site must therefore name the right nested class, and switching an import
   * from one to the other still compiles while silently changing every value. Unlike AttrIds,
   * these values are not contiguous. They fall between 2130968580 (attrSlot215) and 2130970144
   * (attrSlot104), with many unused integers in between.
   */
  public static final class Attr {
    /**
     * Private so the class stays a pure namespace for its static fields.
     */
    private Attr() {}


    /**
     * As in AttrIds, these fields are mutable statics, not compile-time constants. Neighbouring
     * slot numbers do not imply neighbouring values, and neighbouring values can sit under
     * distant-looking names. attrSlot33 is 2130969275 and attrSlot34 is 2130969274, one below it.
     * attrSlot1 (2130968947) and attrSlot161 (2130968946) are also one apart. Look up an id by its
     * field name rather than by position or arithmetic. When adding a slot, check that the new
     * value is not already used by another field here, because the shown code does nothing to
     * reject a duplicate.
     */
    public static int attrSlot0 = 2130969248;


    public static int attrSlot1 = 2130968947;


    public static int attrSlot2 = 2130969968;


    public static int attrSlot3 = 2130969963;


    public static int attrSlot4 = 2130968737;


    public static int attrSlot5 = 2130968608;


    public static int attrSlot6 = 2130969761;


    public static int attrSlot7 = 2130970103;


    public static int attrSlot8 = 2130968583;


    public static int attrSlot9 = 2130969962;


    public static int attrSlot10 = 2130968590;


    public static int attrSlot11 = 2130968834;


    public static int attrSlot12 = 2130968858;


    public static int attrSlot13 = 2130968601;


    public static int attrSlot14 = 2130969018;


    public static int attrSlot15 = 2130968852;


    public static int attrSlot16 = 2130969765;


    public static int attrSlot17 = 2130969041;


    public static int attrSlot18 = 2130968621;


    public static int attrSlot19 = 2130968660;


    public static int attrSlot20 = 2130969233;


    public static int attrSlot21 = 2130969210;


    public static int attrSlot22 = 2130969423;


    public static int attrSlot23 = 2130969710;


    public static int attrSlot24 = 2130969823;


    public static int attrSlot25 = 2130969695;


    public static int attrSlot26 = 2130969960;


    public static int attrSlot27 = 2130969344;


    public static int attrSlot28 = 2130969061;


    public static int attrSlot29 = 2130968615;


    public static int attrSlot30 = 2130968659;


    public static int attrSlot31 = 2130969425;


    public static int attrSlot32 = 2130969297;


    public static int attrSlot33 = 2130969275;


    public static int attrSlot34 = 2130969274;


    public static int attrSlot35 = 2130969144;


    public static int attrSlot36 = 2130969434;


    public static int attrSlot37 = 2130969045;


    public static int attrSlot38 = 2130968661;


    public static int attrSlot39 = 2130969424;


    public static int attrSlot40 = 2130969019;


    public static int attrSlot41 = 2130969427;


    public static int attrSlot42 = 2130968673;


    public static int attrSlot43 = 2130969208;


    public static int attrSlot44 = 2130969440;


    public static int attrSlot45 = 2130969984;


    public static int attrSlot46 = 2130969884;


    public static int attrSlot47 = 2130969050;


    public static int attrSlot48 = 2130969661;


    public static int attrSlot49 = 2130968779;


    public static int attrSlot50 = 2130969201;


    public static int attrSlot51 = 2130969433;


    public static int attrSlot52 = 2130969049;


    public static int attrSlot53 = 2130969763;


    public static int attrSlot54 = 2130969428;


    public static int attrSlot55 = 2130969046;


    public static int attrSlot56 = 2130969885;


    public static int attrSlot57 = 2130970138;


    public static int attrSlot58 = 2130970044;


    public static int attrSlot59 = 2130969869;


    public static int attrSlot60 = 2130969055;


    public static int attrSlot61 = 2130970143;


    public static int attrSlot62 = 2130969727;


    public static int attrSlot63 = 2130969700;


    public static int attrSlot64 = 2130969739;


    public static int attrSlot65 = 2130968587;


    public static int attrSlot66 = 2130969612;


    public static int attrSlot67 = 2130969803;


    public static int attrSlot68 = 2130968888;


    public static int attrSlot69 = 2130968657;


    public static int attrSlot70 = 2130969006;


    public static int attrSlot71 = 2130969702;


    public static int attrSlot72 = 2130970108;


    public static int attrSlot73 = 2130969966;


    public static int attrSlot74 = 2130969837;


    public static int attrSlot75 = 2130970140;


    public static int attrSlot76 = 2130970056;


    public static int attrSlot77 = 2130968744;


    public static int attrSlot78 = 2130968857;


    public static int attrSlot79 = 2130968596;


    public static int attrSlot80 = 2130969283;


    public static int attrSlot81 = 2130969873;


    public static int attrSlot82 = 2130968649;


    public static int attrSlot83 = 2130969013;


    public static int attrSlot84 = 2130969068;


    public static int attrSlot85 = 2130969721;


    public static int attrSlot86 = 2130969024;


    public static int attrSlot87 = 2130968693;


    public static int attrSlot88 = 2130970026;


    public static int attrSlot89 = 2130968591;


    public static int attrSlot90 = 2130968735;


    public static int attrSlot91 = 2130969347;


    public static int attrSlot92 = 2130970007;


    public static int attrSlot93 = 2130969060;


    public static int attrSlot94 = 2130969882;


    public static int attrSlot95 = 2130969886;


    public static int attrSlot96 = 2130969142;


    public static int attrSlot97 = 2130969764;


    public static int attrSlot98 = 2130969531;


    public static int attrSlot99 = 2130969753;


    public static int attrSlot100 = 2130970019;


    public static int attrSlot101 = 2130968595;


    public static int attrSlot102 = 2130969062;


    public static int attrSlot103 = 2130969529;


    public static int attrSlot104 = 2130970144;


    public static int attrSlot105 = 2130969693;


    public static int attrSlot106 = 2130970058;


    public static int attrSlot107 = 2130969033;


    public static int attrSlot108 = 2130970137;


    public static int attrSlot109 = 2130968674;


    public static int attrSlot110 = 2130969875;


    public static int attrSlot111 = 2130970006;


    public static int attrSlot112 = 2130970141;


    public static int attrSlot113 = 2130968944;


    public static int attrSlot114 = 2130968610;


    public static int attrSlot115 = 2130969703;


    public static int attrSlot116 = 2130969422;


    public static int attrSlot117 = 2130968991;


    public static int attrSlot118 = 2130969023;


    public static int attrSlot119 = 2130969890;


    public static int attrSlot120 = 2130969097;


    public static int attrSlot121 = 2130970061;


    public static int attrSlot122 = 2130968741;


    public static int attrSlot123 = 2130969345;


    public static int attrSlot124 = 2130969656;


    public static int attrSlot125 = 2130969324;


    public static int attrSlot126 = 2130969696;


    public static int attrSlot127 = 2130968915;


    public static int attrSlot128 = 2130969797;


    public static int attrSlot129 = 2130969435;


    public static int attrSlot130 = 2130968605;


    public static int attrSlot131 = 2130970042;


    public static int attrSlot132 = 2130969009;


    public static int attrSlot133 = 2130969240;


    public static int attrSlot134 = 2130968949;


    public static int attrSlot135 = 2130970089;


    public static int attrSlot136 = 2130968630;


    public static int attrSlot137 = 2130969985;


    public static int attrSlot138 = 2130968750;


    public static int attrSlot139 = 2130969996;


    public static int attrSlot140 = 2130969031;


    public static int attrSlot141 = 2130969196;


    public static int attrSlot142 = 2130969697;


    public static int attrSlot143 = 2130968664;


    public static int attrSlot144 = 2130969725;


    public static int attrSlot145 = 2130968671;


    public static int attrSlot146 = 2130968734;


    public static int attrSlot147 = 2130968910;


    public static int attrSlot148 = 2130970040;


    public static int attrSlot149 = 2130969192;


    public static int attrSlot150 = 2130969874;


    public static int attrSlot151 = 2130969706;


    public static int attrSlot152 = 2130969056;


    public static int attrSlot153 = 2130969802;


    public static int attrSlot154 = 2130969662;


    public static int attrSlot155 = 2130970048;


    public static int attrSlot156 = 2130968586;


    public static int attrSlot157 = 2130969881;


    public static int attrSlot158 = 2130969969;


    public static int attrSlot159 = 2130969336;


    public static int attrSlot160 = 2130969705;


    public static int attrSlot161 = 2130968946;


    public static int attrSlot162 = 2130970139;


    public static int attrSlot163 = 2130969426;


    public static int attrSlot164 = 2130970059;


    public static int attrSlot165 = 2130969760;


    public static int attrSlot166 = 2130969194;


    public static int attrSlot167 = 2130969258;


    public static int attrSlot168 = 2130968624;


    public static int attrSlot169 = 2130968611;


    public static int attrSlot170 = 2130968600;


    public static int attrSlot171 = 2130968860;


    public static int attrSlot172 = 2130969698;


    public static int attrSlot173 = 2130968943;


    public static int attrSlot174 = 2130969813;


    public static int attrSlot175 = 2130969654;


    public static int attrSlot176 = 2130968631;


    public static int attrSlot177 = 2130969792;


    public static int attrSlot178 = 2130969870;


    public static int attrSlot179 = 2130970033;


    public static int attrSlot180 = 2130969143;


    public static int attrSlot181 = 2130970036;


    public static int attrSlot182 = 2130968960;


    public static int attrSlot183 = 2130969836;


    public static int attrSlot184 = 2130968748;


    public static int attrSlot185 = 2130969651;


    public static int attrSlot186 = 2130969438;


    public static int attrSlot187 = 2130969649;


    public static int attrSlot188 = 2130969253;


    public static int attrSlot189 = 2130969857;


    public static int attrSlot190 = 2130969830;


    public static int attrSlot191 = 2130970027;


    public static int attrSlot192 = 2130969200;


    public static int attrSlot193 = 2130969694;


    public static int attrSlot194 = 2130968589;


    public static int attrSlot195 = 2130969436;


    public static int attrSlot196 = 2130968859;


    public static int attrSlot197 = 2130969195;


    public static int attrSlot198 = 2130969801;


    public static int attrSlot199 = 2130969644;


    public static int attrSlot200 = 2130969054;


    public static int attrSlot201 = 2130969795;


    public static int attrSlot202 = 2130968612;


    public static int attrSlot203 = 2130968633;


    public static int attrSlot204 = 2130969634;


    public static int attrSlot205 = 2130970049;


    public static int attrSlot206 = 2130969059;


    public static int attrSlot207 = 2130970045;


    public static int attrSlot208 = 2130969663;


    public static int attrSlot209 = 2130969964;


    public static int attrSlot210 = 2130969621;


    public static int attrSlot211 = 2130968582;


    public static int attrSlot212 = 2130969199;


    public static int attrSlot213 = 2130969396;


    public static int attrSlot214 = 2130969889;


    public static int attrSlot215 = 2130968580;


    public static int attrSlot216 = 2130969863;


    public static int attrSlot217 = 2130968650;


    public static int attrSlot218 = 2130968597;


    public static int attrSlot219 = 2130968739;


    public static int attrSlot220 = 2130969824;


    public static int attrSlot221 = 2130969025;


    public static int attrSlot222 = 2130969205;


    public static int attrSlot223 = 2130970136;


    public static int attrSlot224 = 2130969646;


    public static int attrSlot225 = 2130968733;


    public static int attrSlot226 = 2130968584;


    public static int attrSlot227 = 2130969189;


    public static int attrSlot228 = 2130968886;


    public static int attrSlot229 = 2130968604;


    public static int attrSlot230 = 2130970020;


    public static int attrSlot231 = 2130969224;


    public static int attrSlot232 = 2130969047;


    public static int attrSlot233 = 2130968594;


    public static int attrSlot234 = 2130970066;


    public static int attrSlot235 = 2130970099;


    public static int attrSlot236 = 2130968749;


    public static int attrSlot237 = 2130968613;


    public static int attrSlot238 = 2130968588;


    public static int attrSlot239 = 2130969028;


    public static int attrSlot240 = 2130969146;


    public static int attrSlot241 = 2130969232;


    public static int attrSlot242 = 2130968775;


    public static int attrSlot243 = 2130968658;


    public static int attrSlot244 = 2130969714;


    public static int attrSlot245 = 2130969022;


    public static int attrSlot246 = 2130970051;


    public static int attrSlot247 = 2130968606;


    public static int attrSlot248 = 2130968618;


    public static int attrSlot249 = 2130969020;


    public static int attrSlot250 = 2130969726;


    public static int attrSlot251 = 2130969887;


    public static int attrSlot252 = 2130968592;


    public static int attrSlot253 = 2130969063;


    public static int attrSlot254 = 2130969756;


    public static int attrSlot255 = 2130968747;


    public static int attrSlot256 = 2130969723;


    public static int attrSlot257 = 2130968607;


    public static int attrSlot258 = 2130969967;


    public static int attrSlot259 = 2130969317;


    public static int attrSlot260 = 2130969252;


    public static int attrSlot261 = 2130969408;


    public static int attrSlot262 = 2130969615;


    public static int attrSlot263 = 2130969042;


    public static int attrSlot264 = 2130970043;


    public static int attrSlot265 = 2130969048;


    public static int attrSlot266 = 2130970142;


    public static int attrSlot267 = 2130969536;


    public static int attrSlot268 = 2130969713;


    public static int attrSlot269 = 2130968851;


    public static int attrSlot270 = 2130968736;
  }
}
