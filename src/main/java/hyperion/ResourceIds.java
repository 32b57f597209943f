/*
 * Supplies fixed integer identifiers and small integer tables to the rest of the program as public
 * static fields, grouped into nested holder classes that each gather one numeric family. No method
 * reads or combines them. Each nested class is initialized on its own the first time one of its
 * fields is used, and its initializers then assign the values; a field without an initializer
 * holds 0. None of the fields is final, so none is a compile-time constant: callers load the
 * stored value at run time, and an assignment from any code changes what every later reader sees.
 * In every holder except AttrIds2, all values share their upper 16 bits and differ only in the
 * lower 16.
 */
package hyperion;

/**
 * Holder for groups of int ids, each in its own nested class. It only groups static fields and
 * is never instantiated. Code elsewhere reads the ids by qualified name, such as
 * ResourceIds.Attr.attrSlot5.
 *
 * Resource IDs for attributes, booleans, colors and dimensions.
 * Field names carry the low 16 bits of each ID in hex.
 *
 * Holds only static nested classes of int ids, so callers read the fields through the nested class
 * name, such as ResourceIds.AttrIds2.index56. Nothing here is computed at run time beyond the
 * field initializers.
 *
 * Holds no state of its own; every value lives in the nested AttrIds2 holder. Being final, it
 * cannot be subclassed.
 */
public final class ResourceIds {
  /**
   * The only constructor is private, so code outside ResourceIds and its nested classes cannot
   * create an instance. No instance is needed, because every member is static and is reached
   * through the class names alone.
   */
  private ResourceIds() {}

  /**
   * Holds 24 ids that run without a gap from 2130771968 (0x7f010000) to 2130771991 (0x7f010017),
   * so each low offset from 0 to 23 occurs exactly once. The slot number in a field name does not
   * follow value order: attrSlot11 holds offset 0 and attrSlot14 holds offset 23. The same
   * attrSlot names recur in Attr and AttrIds2 with other values, so only the qualifying holder
   * decides which number a reader gets.
   */
  public static final class AttrIds {
    /**
     * Private, so the holder serves only as a namespace for its static fields and outside code
     * cannot construct it.
     */
    private AttrIds() {}


    /**
     * Offset 3 in the block, since 2130771968 + 3 = 2130771971 (0x7f010003). Attr.attrSlot0 shares
     * this name but holds 2130969248, so the two are not interchangeable.
     */
    public static int attrSlot0 = 2130771971;


    public static int attrSlot1 = 2130771978;


    public static int attrSlot2 = 2130771988;


    public static int attrSlot3 = 2130771975;


    public static int attrSlot4 = 2130771984;


    /**
     * Read as ResourceIds.AttrIds.attrSlot5 this gives 2130771979, offset 11 (0x7f01000b).
     * ResourceIds.Attr.attrSlot5 gives 2130968608 instead, and only the holder name tells the two
     * apart.
     */
    public static int attrSlot5 = 2130771979;


    public static int attrSlot6 = 2130771983;


    public static int attrSlot7 = 2130771974;


    public static int attrSlot8 = 2130771987;


    public static int attrSlot9 = 2130771977;


    public static int attrSlot10 = 2130771970;


    /**
     * Lowest value in this holder, offset 0. It equals the shared base 0x7f010000 exactly, and
     * every other AttrIds value is this number plus an offset from 1 to 23.
     */
    public static int attrSlot11 = 2130771968;


    public static int attrSlot12 = 2130771985;


    public static int attrSlot13 = 2130771972;


    /**
     * Highest value in this holder: 2130771968 + 23 = 2130771991 (0x7f010017). No AttrIds value
     * exceeds it, so the block spans exactly 24 consecutive ids.
     */
    public static int attrSlot14 = 2130771991;


    public static int attrSlot15 = 2130771982;


    public static int attrSlot16 = 2130771976;


    public static int attrSlot17 = 2130771980;


    public static int attrSlot18 = 2130771990;


    public static int attrSlot19 = 2130771981;


    public static int attrSlot20 = 2130771989;


    public static int attrSlot21 = 2130771973;


    public static int attrSlot22 = 2130771969;


    /**
     * The last field declared holds offset 18 (2130771968 + 18). In this holder, declaration
     * order, name order and value order all differ, so none of them can be used to find a
     * neighbouring id.
     */
    public static int attrSlot23 = 2130771986;
  }

  /**
   * Holds the largest set of ids, all with upper 16 bits 0x7f04, so every value is 2130968576 plus
   * an offset. The attrSlot fields are numbered in declaration order, not by value. The attr_
   * fields that follow carry their offset in hex in the name. Many of these values reappear as
   * literal entries of the styleableGroup arrays in AttrIds2. Those arrays copy the number, not a
   * reference to the field, so changing a value here does not change the arrays.
   */
  public static final class Attr {
    /**
     * Private for the same reason as the other holders: Attr carries only static fields, and no
     * code outside ResourceIds can construct it.
     */
    private Attr() {}


    /**
     * Offset 672, so 2130968576 + 672 = 2130969248 (0x7f0402a0). The same number appears literally
     * in styleableGroup40.
     */
    public static int attrSlot0 = 2130969248;


    public static int attrSlot1 = 2130968947;


    public static int attrSlot2 = 2130969968;


    public static int attrSlot3 = 2130969963;


    public static int attrSlot4 = 2130968737;


    /**
     * Offset 32 (0x7f040020), since 2130968576 + 32 = 2130968608. This is the value reached
     * through the qualified name Attr.attrSlot5, and the same number is also an entry of
     * styleableGroup15.
     */
    public static int attrSlot5 = 2130968608;


    public static int attrSlot6 = 2130969761;


    public static int attrSlot7 = 2130970103;


    /**
     * Offset 7, so 2130968576 + 7 = 2130968583. The same value sits in styleableGroup15 among a
     * run of consecutive ids that starts at 2130968580.
     */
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


    /**
     * Offset 699 (0x2bb). It is one above attrSlot34's 2130969274, yet the two values belong to
     * different arrays: this one is the middle entry of styleableGroup43 and its neighbour is the
     * last entry of styleableGroup06.
     */
    public static int attrSlot33 = 2130969275;


    /**
     * Offset 698 (0x2ba). It is the second entry of the two-element styleableGroup06, after
     * attrSlot120's 2130969097.
     */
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


    /**
     * Offset 1532, so 2130968576 + 1532 = 2130970108 (0x7f0405fc). It is the only entry of
     * styleableGroup25 and the last entry of styleableGroup33, which is why styleableGroup33 is
     * one element longer than the otherwise identical styleableGroup37.
     */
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


    /**
     * Offset 1188 (0x4a4). It is the second entry of styleableGroup16 and also occurs in
     * styleableGroup15, so one id can be listed in several arrays at once.
     */
    public static int attrSlot97 = 2130969764;


    public static int attrSlot98 = 2130969531;


    public static int attrSlot99 = 2130969753;


    public static int attrSlot100 = 2130970019;


    public static int attrSlot101 = 2130968595;


    public static int attrSlot102 = 2130969062;


    public static int attrSlot103 = 2130969529;


    /**
     * Offset 1568, so 2130968576 + 1568 = 2130970144 (0x7f040620). It is the last of the 127
     * entries in styleableGroup15.
     */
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


    /**
     * Offset 521 (0x209), giving 2130968576 + 521 = 2130969097. It is the first entry of
     * styleableGroup06.
     */
    public static int attrSlot120 = 2130969097;


    public static int attrSlot121 = 2130970061;


    public static int attrSlot122 = 2130968741;


    public static int attrSlot123 = 2130969345;


    /**
     * Offset 1080 (0x438). It is the second of the two entries in styleableGroup46, after
     * attrSlot187's 2130969649.
     */
    public static int attrSlot124 = 2130969656;


    /**
     * Offset 748 (0x2ec). It is the first entry of styleableGroup21; the second entry is
     * attrSlot189's 2130969857.
     */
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


    /**
     * Offset 174 (0xae). It is the last entry of styleableGroup20, directly after attrSlot236's
     * 2130968749, which is offset 173.
     */
    public static int attrSlot138 = 2130968750;


    public static int attrSlot139 = 2130969996;


    public static int attrSlot140 = 2130969031;


    public static int attrSlot141 = 2130969196;


    public static int attrSlot142 = 2130969697;


    /**
     * Offset 88 (0x58), so 2130968576 + 88 = 2130968664. It is the first entry of both
     * styleableGroup01 and styleableGroup05.
     */
    public static int attrSlot143 = 2130968664;


    public static int attrSlot144 = 2130969725;


    /**
     * Offset 95 (0x5f). It is the second entry of both styleableGroup01 and styleableGroup05,
     * right after attrSlot143.
     */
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


    /**
     * Offset 1073 (0x431). It is the first entry of styleableGroup46.
     */
    public static int attrSlot187 = 2130969649;


    public static int attrSlot188 = 2130969253;


    /**
     * Offset 1281 (0x501), so 2130968576 + 1281 = 2130969857. It is the last entry of
     * styleableGroup21.
     */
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


    /**
     * Offset 4 (2130968580). In styleableGroup15 it is the first entry at or above 2130968576,
     * coming after two smaller ids that are not fields of this class.
     */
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


    /**
     * Offset 173 (0xad). It is the third entry of styleableGroup20.
     */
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


    /**
     * Offset 160 (0xa0). It is the last attrSlot field; from here on, names carry the offset
     * itself in hex instead of a slot number.
     */
    public static int attrSlot270 = 2130968736;

        /**
         * First of the fields named after their offset: 0x2be is 702, and 2130968576 + 702 =
         * 2130969278. Unlike an attrSlot value, a value here can be checked against its name. For
         * example, attr_0031 is 2130968576 + 49 = 2130968625.
         */
        public static int attr_02be = 2130969278;
        public static int attr_0031 = 2130968625;
        public static int attr_002e = 2130968622;
        public static int attr_0465 = 2130969701;
        public static int attr_04e1 = 2130969825;
        public static int attr_0355 = 2130969429;
        public static int attr_04dc = 2130969820;
        public static int attr_01b9 = 2130969017;
        public static int attr_003a = 2130968634;
        public static int attr_05ac = 2130970028;
        public static int attr_0356 = 2130969430;
        /**
         * Offset 0x38 (56), giving 2130968632. It is the only entry of the one-element
         * styleableGroup17.
         */
        public static int attr_0038 = 2130968632;
        public static int attr_033f = 2130969407;
        public static int attr_00a2 = 2130968738;
        public static int attr_01ee = 2130969070;
        public static int attr_02fc = 2130969340;
        public static int attr_0103 = 2130968835;
        public static int attr_001b = 2130968603;
        public static int attr_0410 = 2130969616;
        public static int attr_0280 = 2130969216;
        public static int attr_0171 = 2130968945;
        public static int attr_023d = 2130969149;
        public static int attr_05a2 = 2130970018;
        /**
         * Offset 0x11 (17), giving 2130968593. In styleableGroup35 it is the first entry at or
         * above the 2130968576 base.
         */
        public static int attr_0011 = 2130968593;
        public static int attr_0607 = 2130970119;
        public static int attr_01c2 = 2130969026;
        public static int attr_01b8 = 2130969016;
        /**
         * Offset 0x49a (1178), giving 2130969754. The value appears in styleableGroup48, next to
         * 2130969753, which is Attr.attrSlot99.
         */
        public static int attr_049a = 2130969754;
        public static int attr_0035 = 2130968629;
        public static int attr_008a = 2130968714;
        public static int attr_0266 = 2130969190;
        public static int attr_026d = 2130969197;
        public static int attr_0520 = 2130969888;
        public static int attr_0545 = 2130969925;
        public static int attr_03c2 = 2130969538;
        public static int attr_04a2 = 2130969762;
        /**
         * Offset 0x42d (1069), giving 2130969645. It is the last entry of styleableGroup43.
         */
        public static int attr_042d = 2130969645;
        public static int attr_001a = 2130968602;
        public static int attr_03c3 = 2130969539;
        public static int attr_04d3 = 2130969811;
        public static int attr_0115 = 2130968853;
        public static int attr_0009 = 2130968585;
        public static int attr_01d4 = 2130969044;
        public static int attr_0601 = 2130970113;
        public static int attr_034b = 2130969419;
        public static int attr_01d0 = 2130969040;
        /**
         * Offset 5, giving 2130968581. In styleableGroup15 it follows attrSlot215's 2130968580, so
         * consecutive offsets sit next to each other in that array.
         */
        public static int attr_0005 = 2130968581;
        public static int attr_0267 = 2130969191;
        public static int attr_01bd = 2130969021;
        public static int attr_0357 = 2130969431;
        public static int attr_0181 = 2130968961;
        /**
         * Offset 0x1fc (508). Together with attr_01fd (509), it forms a consecutive pair that
         * appears in both styleableGroup33 and styleableGroup37.
         */
        public static int attr_01fc = 2130969084;
        /**
         * Offset 0x4f8 (1272), giving 2130969848. It is the only entry of styleableGroup39.
         */
        public static int attr_04f8 = 2130969848;
        public static int attr_00fb = 2130968827;
        public static int attr_00d6 = 2130968790;
        public static int attr_03c9 = 2130969545;
        public static int attr_0060 = 2130968672;
        public static int attr_051b = 2130969883;
        public static int attr_0412 = 2130969618;
        public static int attr_044c = 2130969676;
        public static int attr_05e8 = 2130970088;
        public static int attr_0302 = 2130969346;
        public static int attr_004f = 2130968655;
        public static int attr_0239 = 2130969145;
        public static int attr_0104 = 2130968836;
        public static int attr_0478 = 2130969720;
        public static int attr_05b2 = 2130970034;
        public static int attr_05c7 = 2130970055;
        public static int attr_0358 = 2130969432;
        public static int attr_0468 = 2130969704;
        public static int attr_0614 = 2130970132;
        public static int attr_05b9 = 2130970041;
        public static int attr_01fd = 2130969085;
        public static int attr_0112 = 2130968850;
        public static int attr_0174 = 2130968948;
        public static int attr_0518 = 2130969880;
        public static int attr_0617 = 2130970135;
        public static int attr_0017 = 2130968599;
        public static int attr_02a3 = 2130969251;
        public static int attr_0517 = 2130969879;
        public static int attr_002f = 2130968623;
        /**
         * Offset 0x2b2 (690), giving 2130969266. It is the last field of Attr and also an entry of
         * styleableGroup01.
         */
        public static int attr_02b2 = 2130969266;

  }

    /**
     * Three ids sharing the upper bits 0x7f05, with base 2131034112 (bool_0000). The suffix is the
     * offset, so bool_0004 is 2131034112 + 4 = 2131034116 and bool_0001 is one above the base.
     */
    public static final class Bool {
        /**
         * Private, so no code outside ResourceIds can construct this holder; its ids are read
         * statically.
         */
        private Bool() { }

        public static int bool_0004 = 2131034116;
        public static int bool_0000 = 2131034112;
        public static int bool_0001 = 2131034113;
    };

    /**
     * Color ids with upper bits 0x7f06 and base 2131099648, which is the value of color_0000. Each
     * name is the base plus its hex suffix: color_03c8 is 2131099648 + 968 = 2131100616. Fields
     * are not declared in value order. The suffixes fall into a few runs: 0000–002c, 0068–0076,
     * 02db–02e0, 032b–0331 and 03b7–03e3.
     */
    public static final class Color2 {
        /**
         * Private, so no code outside ResourceIds can construct this holder; its ids are read
         * statically.
         */
        private Color2() { }

        public static int color_03c8 = 2131100616;
        public static int color_0022 = 2131099682;
        public static int color_0003 = 2131099651;
        public static int color_000c = 2131099660;
        public static int color_03db = 2131100635;
        public static int color_0016 = 2131099670;
        public static int color_03e2 = 2131100642;
        public static int color_002a = 2131099690;
        public static int color_02e0 = 2131100384;
        public static int color_0028 = 2131099688;
        public static int color_02df = 2131100383;
        public static int color_032b = 2131100459;
        public static int color_032f = 2131100463;
        public static int color_03d6 = 2131100630;
        public static int color_0009 = 2131099657;
        public static int color_02dc = 2131100380;
        public static int color_03cc = 2131100620;
        public static int color_0012 = 2131099666;
        public static int color_0075 = 2131099765;
        public static int color_0331 = 2131100465;
        public static int color_000d = 2131099661;
        public static int color_03c6 = 2131100614;
        public static int color_0011 = 2131099665;
        public static int color_0330 = 2131100464;
        public static int color_0023 = 2131099683;
        public static int color_03cb = 2131100619;
        public static int color_001a = 2131099674;
        public static int color_006b = 2131099755;
        public static int color_03d4 = 2131100628;
        public static int color_032c = 2131100460;
        public static int color_032d = 2131100461;
        public static int color_03c5 = 2131100613;
        public static int color_0008 = 2131099656;
        public static int color_0068 = 2131099752;
        public static int color_0025 = 2131099685;
        public static int color_0015 = 2131099669;
        public static int color_006c = 2131099756;
        public static int color_03cf = 2131100623;
        public static int color_000b = 2131099659;
        public static int color_0026 = 2131099686;
        public static int color_006f = 2131099759;
        public static int color_0002 = 2131099650;
        /**
         * The base of the color block itself, offset 0. Subtracting 2131099648 from any Color2
         * value gives the suffix in its name.
         */
        public static int color_0000 = 2131099648;
        public static int color_0076 = 2131099766;
        public static int color_0013 = 2131099667;
        public static int color_03ca = 2131100618;
        public static int color_03b8 = 2131100600;
        public static int color_0004 = 2131099652;
        public static int color_0019 = 2131099673;
        public static int color_0010 = 2131099664;
        public static int color_03d0 = 2131100624;
        public static int color_0027 = 2131099687;
        public static int color_000a = 2131099658;
        public static int color_03d5 = 2131100629;
        public static int color_02dd = 2131100381;
        public static int color_0020 = 2131099680;
        public static int color_0029 = 2131099689;
        public static int color_000e = 2131099662;
        public static int color_03cd = 2131100621;
        public static int color_0021 = 2131099681;
        public static int color_03e0 = 2131100640;
        public static int color_03c7 = 2131100615;
        public static int color_0069 = 2131099753;
        public static int color_002b = 2131099691;
        public static int color_0070 = 2131099760;
        public static int color_006d = 2131099757;
        public static int color_03c9 = 2131100617;
        public static int color_03dc = 2131100636;
        public static int color_0018 = 2131099672;
        public static int color_000f = 2131099663;
        public static int color_006a = 2131099754;
        public static int color_03b7 = 2131100599;
        public static int color_0017 = 2131099671;
        /**
         * Largest suffix in this holder: 0x3e3 is 995, so 2131099648 + 995 = 2131100643.
         */
        public static int color_03e3 = 2131100643;
        public static int color_0007 = 2131099655;
        public static int color_0001 = 2131099649;
        public static int color_03da = 2131100634;
        public static int color_03d7 = 2131100631;
        public static int color_032e = 2131100462;
        public static int color_02db = 2131100379;
        public static int color_03dd = 2131100637;
        public static int color_03df = 2131100639;
        public static int color_0014 = 2131099668;
        public static int color_002c = 2131099692;
    };

    /**
     * Dimension ids with upper bits 0x7f07 and base 2131165184, which is dimen_0000. The suffix is
     * the offset in hex: dimen_04d7 is 2131165184 + 1239 = 2131166423. Fields appear in no
     * particular order. Most offsets lie below 0x115, and a second group lies between 0x470 and
     * 0x4d7.
     */
    public static final class Dimen {
        /**
         * Private, so no code outside ResourceIds can construct this holder; its ids are read
         * statically.
         */
        private Dimen() { }

        /**
         * 0x106 is 262, so 2131165184 + 262 = 2131165446.
         */
        public static int dimen_0106 = 2131165446;
        public static int dimen_0043 = 2131165251;
        public static int dimen_001b = 2131165211;
        public static int dimen_0003 = 2131165187;
        public static int dimen_000a = 2131165194;
        public static int dimen_0050 = 2131165264;
        public static int dimen_00c8 = 2131165384;
        public static int dimen_0014 = 2131165204;
        public static int dimen_0483 = 2131166339;
        public static int dimen_0086 = 2131165318;
        public static int dimen_04d0 = 2131166416;
        public static int dimen_0022 = 2131165218;
        public static int dimen_0033 = 2131165235;
        public static int dimen_0020 = 2131165216;
        public static int dimen_0032 = 2131165234;
        public static int dimen_04d3 = 2131166419;
        public static int dimen_0034 = 2131165236;
        public static int dimen_0486 = 2131166342;
        public static int dimen_0038 = 2131165240;
        public static int dimen_004d = 2131165261;
        public static int dimen_04d7 = 2131166423;
        public static int dimen_04d4 = 2131166420;
        public static int dimen_0007 = 2131165191;
        public static int dimen_00ea = 2131165418;
        public static int dimen_0030 = 2131165232;
        public static int dimen_0472 = 2131166322;
        public static int dimen_0047 = 2131165255;
        public static int dimen_0088 = 2131165320;
        public static int dimen_0010 = 2131165200;
        public static int dimen_002d = 2131165229;
        public static int dimen_047c = 2131166332;
        public static int dimen_048b = 2131166347;
        public static int dimen_003a = 2131165242;
        public static int dimen_000b = 2131165195;
        public static int dimen_0041 = 2131165249;
        public static int dimen_000f = 2131165199;
        public static int dimen_04a1 = 2131166369;
        public static int dimen_0039 = 2131165241;
        public static int dimen_0103 = 2131165443;
        public static int dimen_001c = 2131165212;
        public static int dimen_0471 = 2131166321;
        public static int dimen_048a = 2131166346;
        public static int dimen_0046 = 2131165254;
        public static int dimen_0101 = 2131165441;
        public static int dimen_0018 = 2131165208;
        public static int dimen_0473 = 2131166323;
        public static int dimen_0113 = 2131165459;
        public static int dimen_0028 = 2131165224;
        public static int dimen_004b = 2131165259;
        public static int dimen_04a0 = 2131166368;
        public static int dimen_0035 = 2131165237;
        public static int dimen_0036 = 2131165238;
        public static int dimen_0040 = 2131165248;
        public static int dimen_0100 = 2131165440;
        public static int dimen_0006 = 2131165190;
        public static int dimen_0105 = 2131165445;
        public static int dimen_0025 = 2131165221;
        public static int dimen_001d = 2131165213;
        public static int dimen_0013 = 2131165203;
        public static int dimen_00e7 = 2131165415;
        public static int dimen_0102 = 2131165442;
        public static int dimen_0029 = 2131165225;
        public static int dimen_0114 = 2131165460;
        public static int dimen_0049 = 2131165257;
        public static int dimen_0009 = 2131165193;
        public static int dimen_00c9 = 2131165385;
        public static int dimen_001e = 2131165214;
        public static int dimen_002b = 2131165227;
        public static int dimen_0002 = 2131165186;
        /**
         * The base of the dimension block, offset 0. Every other Dimen value is this number plus
         * the hex suffix in its name.
         */
        public static int dimen_0000 = 2131165184;
        public static int dimen_002e = 2131165230;
        public static int dimen_0011 = 2131165201;
        public static int dimen_0045 = 2131165253;
        public static int dimen_048c = 2131166348;
        public static int dimen_003f = 2131165247;
        public static int dimen_0004 = 2131165188;
        public static int dimen_00e9 = 2131165417;
        public static int dimen_0017 = 2131165207;
        public static int dimen_04d5 = 2131166421;
        public static int dimen_000e = 2131165198;
        public static int dimen_004a = 2131165258;
        public static int dimen_001f = 2131165215;
        public static int dimen_0008 = 2131165192;
        public static int dimen_049f = 2131166367;
        public static int dimen_004c = 2131165260;
        public static int dimen_0031 = 2131165233;
        public static int dimen_0489 = 2131166345;
        public static int dimen_0019 = 2131165209;
        public static int dimen_0021 = 2131165217;
        public static int dimen_0487 = 2131166343;
        public static int dimen_000c = 2131165196;
        public static int dimen_0048 = 2131165256;
        public static int dimen_001a = 2131165210;
        public static int dimen_04d1 = 2131166417;
        public static int dimen_04d6 = 2131166422;
        public static int dimen_0085 = 2131165317;
        public static int dimen_0042 = 2131165250;
        public static int dimen_0026 = 2131165222;
        public static int dimen_0023 = 2131165219;
        public static int dimen_047e = 2131166334;
        public static int dimen_002c = 2131165228;
        public static int dimen_002a = 2131165226;
        public static int dimen_0044 = 2131165252;
        public static int dimen_0082 = 2131165314;
        public static int dimen_0016 = 2131165206;
        public static int dimen_0104 = 2131165444;
        public static int dimen_000d = 2131165197;
        public static int dimen_049e = 2131166366;
        public static int dimen_047d = 2131166333;
        public static int dimen_0027 = 2131165223;
        public static int dimen_003e = 2131165246;
        public static int dimen_0015 = 2131165205;
        public static int dimen_0087 = 2131165319;
        public static int dimen_0005 = 2131165189;
        public static int dimen_04d2 = 2131166418;
        public static int dimen_04a2 = 2131166370;
        public static int dimen_0001 = 2131165185;
        public static int dimen_0488 = 2131166344;
        public static int dimen_0470 = 2131166320;
        public static int dimen_004f = 2131165263;
        public static int dimen_004e = 2131165262;
        public static int dimen_0037 = 2131165239;
        public static int dimen_002f = 2131165231;
        public static int dimen_0083 = 2131165315;
        public static int dimen_0084 = 2131165316;
        public static int dimen_0112 = 2131165458;
        public static int dimen_0012 = 2131165202;
        public static int dimen_0024 = 2131165220;
    };

  // Nested holders of generated resource identifiers; each field is named after its id value.
  public static final class ActionDispatcher3 {
    /**
     * ActionDispatcher3 declares only static ids and a private constructor. Each value has upper
     * bits 0x7f08, with base 2131230720. Each res name spells the full value in hex, so this field
     * is 2131230720 + 0x1dd (477) = 2131231197. The values lie in two runs: 0x7f08002c to
     * 0x7f080094, and 0x7f0801c2 to 0x7f0801de.
     */
    public static int res7f0801dd = 2131231197;

    public static int res7f08006e = 2131230830;

    public static int res7f080047 = 2131230791;

    public static int res7f08002f = 2131230767;

    public static int res7f080036 = 2131230774;

    public static int res7f080090 = 2131230864;

    public static int res7f0801c4 = 2131231172;

    public static int res7f080040 = 2131230784;

    public static int res7f0800c2 = 2131230914;

    public static int res7f08004e = 2131230798;

    public static int res7f08005f = 2131230815;

    public static int res7f08004c = 2131230796;

    public static int res7f08005e = 2131230814;

    public static int res7f080060 = 2131230816;

    public static int res7f080064 = 2131230820;

    public static int res7f08008d = 2131230861;

    public static int res7f080033 = 2131230771;

    public static int res7f0801c8 = 2131231176;

    public static int res7f08005c = 2131230812;

    public static int res7f080075 = 2131230837;

    public static int res7f0801c3 = 2131231171;

    public static int res7f08003c = 2131230780;

    public static int res7f080059 = 2131230809;

    public static int res7f080066 = 2131230822;

    public static int res7f080037 = 2131230775;

    public static int res7f08006a = 2131230826;

    public static int res7f080065 = 2131230821;

    public static int res7f0801cd = 2131231181;

    public static int res7f080048 = 2131230792;

    public static int res7f080071 = 2131230833;

    public static int res7f0801cb = 2131231179;

    public static int res7f080044 = 2131230788;

    public static int res7f080054 = 2131230804;

    public static int res7f080079 = 2131230841;

    public static int res7f080061 = 2131230817;

    public static int res7f080062 = 2131230818;

    public static int res7f080069 = 2131230825;

    public static int res7f0801c9 = 2131231177;

    public static int res7f080032 = 2131230770;

    public static int res7f0801d2 = 2131231186;

    public static int res7f080051 = 2131230801;

    public static int res7f080049 = 2131230793;

    public static int res7f08003f = 2131230783;

    public static int res7f0801c6 = 2131231174;

    public static int res7f0801cc = 2131231180;

    public static int res7f080055 = 2131230805;

    public static int res7f080077 = 2131230839;

    public static int res7f080035 = 2131230773;

    public static int res7f0801c5 = 2131231173;

    public static int res7f08004a = 2131230794;

    public static int res7f080057 = 2131230807;

    public static int res7f08002e = 2131230766;

    /**
     * Lowest id in the first run: 2131230720 + 0x2c (44) = 2131230764.
     */
    public static int res7f08002c = 2131230764;

    public static int res7f08005a = 2131230810;

    public static int res7f08003d = 2131230781;

    public static int res7f080070 = 2131230832;

    public static int res7f080068 = 2131230824;

    public static int res7f080030 = 2131230768;

    /**
     * Does not follow the res-hex naming. Its value 2131230778 is 2131230720 + 58, that is
     * 0x7f08003a, which lies between res7f080039 and res7f08003c. It is reachable only as
     * ActionDispatcher3.host.
     */
    public static int host = 2131230778;

    public static int res7f0801c7 = 2131231175;

    public static int res7f080043 = 2131230787;

    /**
     * Also outside the hex naming: 2131230779 is 0x7f08003b, one above host. This id has nothing
     * to do with the small index constants in AttrIds2, which share only the word in their names.
     */
    public static int index = 2131230779;

    public static int res7f080078 = 2131230840;

    public static int res7f08004b = 2131230795;

    public static int res7f080034 = 2131230772;

    public static int res7f08007a = 2131230842;

    public static int res7f08005d = 2131230813;

    public static int res7f080045 = 2131230789;

    public static int res7f08004d = 2131230797;

    public static int res7f080038 = 2131230776;

    public static int res7f080076 = 2131230838;

    public static int res7f080046 = 2131230790;

    /**
     * Top of the first run: 2131230720 + 0x94 (148) = 2131230868.
     */
    public static int res7f080094 = 2131230868;

    public static int res7f08006d = 2131230829;

    public static int res7f080052 = 2131230802;

    public static int res7f08004f = 2131230799;

    public static int res7f080058 = 2131230808;

    public static int res7f080056 = 2131230806;

    public static int res7f08006f = 2131230831;

    public static int res7f080091 = 2131230865;

    public static int res7f080042 = 2131230786;

    public static int res7f0801ce = 2131231182;

    public static int res7f080039 = 2131230777;

    public static int res7f080053 = 2131230803;

    public static int res7f080067 = 2131230823;

    public static int res7f080041 = 2131230785;

    public static int res7f0801c2 = 2131231170;

    public static int res7f080031 = 2131230769;

    public static int res7f08002d = 2131230765;

    public static int res7f08008f = 2131230863;

    public static int res7f08008e = 2131230862;

    public static int res7f080063 = 2131230819;

    public static int res7f08005b = 2131230811;

    public static int res7f080092 = 2131230866;

    public static int res7f080093 = 2131230867;

    public static int res7f0801de = 2131231198;

    public static int res7f08003e = 2131230782;

    public static int res7f080050 = 2131230800;

    /**
     * Private, so no code outside ResourceIds can construct this holder; its ids are read
     * statically.
     */
    private ActionDispatcher3() {
    }
  }

  /**
   * Ids with upper bits 0x7f0b and base 2131427328. Each res name spells the full value:
   * res7f0b01c1 is 2131427328 + 449 = 2131427777. Fields are listed in no numeric order, so
   * finding a neighbour of an id means searching by value, not by position.
   */
  public static final class LauncherTaskDispatcher {
    public static int res7f0b01c1 = 2131427777;

    public static int res7f0b00af = 2131427503;

    public static int res7f0b002a = 2131427370;

    public static int res7f0b0012 = 2131427346;

    public static int res7f0b0019 = 2131427353;

    public static int res7f0b0129 = 2131427625;

    public static int res7f0b0149 = 2131427657;

    public static int res7f0b0023 = 2131427363;

    public static int res7f0b01f5 = 2131427829;

    public static int res7f0b0142 = 2131427650;

    public static int res7f0b0209 = 2131427849;

    public static int res7f0b0036 = 2131427382;

    public static int res7f0b0052 = 2131427410;

    public static int res7f0b0242 = 2131427906;

    public static int res7f0b002f = 2131427375;

    public static int res7f0b0051 = 2131427409;

    public static int res7f0b0254 = 2131427924;

    public static int res7f0b0221 = 2131427873;

    public static int res7f0b0053 = 2131427411;

    public static int res7f0b01f7 = 2131427831;

    public static int res7f0b007c = 2131427452;

    public static int res7f0b022d = 2131427885;

    public static int res7f0b0122 = 2131427618;

    public static int res7f0b022b = 2131427883;

    public static int res7f0b0223 = 2131427875;

    public static int res7f0b0237 = 2131427895;

    public static int res7f0b0016 = 2131427350;

    public static int res7f0b019c = 2131427740;

    public static int res7f0b0046 = 2131427398;

    public static int res7f0b01e7 = 2131427815;

    public static int res7f0b00e0 = 2131427552;

    public static int res7f0b0147 = 2131427655;

    public static int res7f0b001f = 2131427359;

    public static int res7f0b0043 = 2131427395;

    public static int res7f0b01f0 = 2131427824;

    public static int res7f0b0249 = 2131427913;

    public static int res7f0b0200 = 2131427840;

    public static int res7f0b0090 = 2131427472;

    public static int res7f0b001a = 2131427354;

    public static int res7f0b00a6 = 2131427494;

    public static int res7f0b0241 = 2131427905;

    public static int res7f0b0251 = 2131427921;

    public static int res7f0b001e = 2131427358;

    public static int res7f0b0243 = 2131427907;

    public static int res7f0b0207 = 2131427847;

    public static int res7f0b0084 = 2131427460;

    public static int res7f0b01a2 = 2131427746;

    public static int res7f0b002b = 2131427371;

    public static int res7f0b01e5 = 2131427813;

    public static int res7f0b01ff = 2131427839;

    public static int res7f0b0250 = 2131427920;

    public static int res7f0b00c3 = 2131427523;

    public static int res7f0b019f = 2131427743;

    public static int res7f0b0027 = 2131427367;

    public static int res7f0b01e8 = 2131427816;

    public static int res7f0b01d5 = 2131427797;

    public static int res7f0b003c = 2131427388;

    public static int res7f0b010d = 2131427597;

    public static int res7f0b0205 = 2131427845;

    /**
     * 0x29f is 671, so 2131427328 + 671 = 2131427999, the largest offset declared in this holder.
     */
    public static int res7f0b029f = 2131427999;

    public static int res7f0b0057 = 2131427415;

    public static int res7f0b006b = 2131427435;

    public static int res7f0b00a5 = 2131427493;

    public static int res7f0b019d = 2131427741;

    public static int res7f0b0277 = 2131427959;

    public static int res7f0b023b = 2131427899;

    public static int res7f0b0015 = 2131427349;

    public static int res7f0b01a5 = 2131427749;

    public static int res7f0b0278 = 2131427960;

    public static int res7f0b0039 = 2131427385;

    public static int res7f0b002c = 2131427372;

    public static int res7f0b0022 = 2131427362;

    public static int res7f0b016a = 2131427690;

    public static int res7f0b01a1 = 2131427745;

    public static int res7f0b003d = 2131427389;

    public static int res7f0b0253 = 2131427923;

    public static int res7f0b01dc = 2131427804;

    public static int res7f0b00ee = 2131427566;

    public static int res7f0b0018 = 2131427352;

    public static int res7f0b014a = 2131427658;

    public static int res7f0b027b = 2131427963;

    public static int res7f0b0236 = 2131427894;

    public static int res7f0b002d = 2131427373;

    public static int res7f0b0041 = 2131427393;

    public static int res7f0b023d = 2131427901;

    public static int res7f0b0011 = 2131427345;

    /**
     * 0xf is 15, so 2131427328 + 15 = 2131427343, the smallest offset declared in this holder.
     */
    public static int res7f0b000f = 2131427343;

    public static int res7f0b0044 = 2131427396;

    public static int res7f0b0020 = 2131427360;

    public static int res7f0b00b7 = 2131427511;

    public static int res7f0b0201 = 2131427841;

    public static int res7f0b0092 = 2131427474;

    public static int res7f0b0013 = 2131427347;

    public static int res7f0b0264 = 2131427940;

    public static int res7f0b018b = 2131427723;

    public static int res7f0b0026 = 2131427366;

    public static int res7f0b0229 = 2131427881;

    public static int res7f0b001d = 2131427357;

    public static int res7f0b00ef = 2131427567;

    public static int res7f0b002e = 2131427374;

    public static int res7f0b0017 = 2131427351;

    public static int res7f0b0204 = 2131427844;

    public static int res7f0b0262 = 2131427938;

    public static int res7f0b0117 = 2131427607;

    public static int res7f0b004f = 2131427407;

    public static int res7f0b01fa = 2131427834;

    public static int res7f0b0028 = 2131427368;

    public static int res7f0b0035 = 2131427381;

    public static int res7f0b01f8 = 2131427832;

    public static int res7f0b001b = 2131427355;

    public static int res7f0b0244 = 2131427908;

    public static int res7f0b00e7 = 2131427559;

    public static int res7f0b0029 = 2131427369;

    public static int res7f0b020f = 2131427855;

    public static int res7f0b022a = 2131427882;

    public static int res7f0b013a = 2131427642;

    public static int res7f0b00ae = 2131427502;

    public static int res7f0b003a = 2131427386;

    public static int res7f0b0037 = 2131427383;

    public static int res7f0b01f4 = 2131427828;

    public static int res7f0b0042 = 2131427394;

    public static int res7f0b0040 = 2131427392;

    public static int res7f0b00b5 = 2131427509;

    public static int res7f0b024c = 2131427916;

    public static int res7f0b0130 = 2131427632;

    public static int res7f0b0025 = 2131427365;

    public static int res7f0b01a4 = 2131427748;

    public static int res7f0b0263 = 2131427939;

    public static int res7f0b001c = 2131427356;

    public static int res7f0b0203 = 2131427843;

    public static int res7f0b01f3 = 2131427827;

    public static int res7f0b003b = 2131427387;

    public static int res7f0b0091 = 2131427473;

    public static int res7f0b0268 = 2131427944;

    public static int res7f0b0024 = 2131427364;

    public static int res7f0b0146 = 2131427654;

    public static int res7f0b0014 = 2131427348;

    public static int res7f0b021f = 2131427871;

    public static int res7f0b0208 = 2131427848;

    public static int res7f0b0010 = 2131427344;

    public static int res7f0b0269 = 2131427945;

    public static int res7f0b01f9 = 2131427833;

    public static int res7f0b01df = 2131427807;

    public static int res7f0b024d = 2131427917;

    public static int res7f0b0128 = 2131427624;

    public static int res7f0b0127 = 2131427623;

    public static int res7f0b007b = 2131427451;

    public static int res7f0b0045 = 2131427397;

    public static int res7f0b0261 = 2131427937;

    public static int res7f0b0134 = 2131427636;

    public static int res7f0b024e = 2131427918;

    public static int res7f0b0139 = 2131427641;

    public static int res7f0b01d4 = 2131427796;

    public static int res7f0b0021 = 2131427361;

    public static int res7f0b0038 = 2131427384;

    /**
     * Private, so no code outside ResourceIds can construct this holder; its ids are read
     * statically.
     */
    private LauncherTaskDispatcher() {
    }
  }

  /**
   * Five ids with upper bits 0x7f0c and base 2131492864. Their offsets are 0, 1, 4, 0x13 (19) and
   * 0x63 (99), and each res name spells the full value.
   */
  public static final class LayoutIds {
    public static int res7f0c0013 = 2131492883;

    public static int res7f0c0004 = 2131492868;

    public static int res7f0c0000 = 2131492864;

    /**
     * The largest offset here: 2131492864 + 99 = 2131492963.
     */
    public static int res7f0c0063 = 2131492963;

    public static int res7f0c0001 = 2131492865;

    /**
     * Private, so no code outside ResourceIds can construct this holder; its ids are read
     * statically.
     */
    private LayoutIds() {
    }
  }

  /**
   * Seven ids with upper bits 0x7f0d and base 2131558400 (res7f0d0000). The offsets are 0 through
   * 5 plus 9, and each name spells its full value in hex.
   */
  public static final class PoolSpec {
    public static int res7f0d0003 = 2131558403;

    /**
     * Offset 9: 2131558400 + 9 = 2131558409. It is the only PoolSpec value above offset 5.
     */
    public static int res7f0d0009 = 2131558409;

    public static int res7f0d0002 = 2131558402;

    public static int res7f0d0000 = 2131558400;

    public static int res7f0d0004 = 2131558404;

    public static int res7f0d0005 = 2131558405;

    public static int res7f0d0001 = 2131558401;

    /**
     * Private, so no code outside ResourceIds can construct this holder; its ids are read
     * statically.
     */
    private PoolSpec() {
    }
  }

    // Integer constants; fields are named after their value.
    public static final class AttrIds2 {

        /**
         * AttrIds2 holds no shared upper bits. It mixes three kinds of members: small index
         * constants, tuningParam constants, and an attrSlot block with the styleableGroup arrays.
         * It declares no constructor, so Java supplies a public no-argument one. Each index field
         * holds exactly the number its name starts with. A suffix such as _2 or _3 only separates
         * fields whose values repeat, so index56 is 56 and index3_9 is 3.
         */
        public static int index56 = 56;

        /**
         * Starts the largest repeated family: index2 and index2_2 through index2_13 are 13
         * separate fields that all hold 2. Assigning one of them leaves the others unchanged.
         */
        public static int index2 = 2;

        public static int index20 = 20;

        public static int index8 = 8;

        public static int index6 = 6;

        public static int index18 = 18;

        public static int index7 = 7;

        public static int index3 = 3;

        public static int index26 = 26;

        /**
         * Has no initializer, so Java's default leaves it at 0 once AttrIds2 is initialized. The
         * same holds for index0_2 through index0_10 and for every other field in this class
         * declared without a value.
         */
        public static int index0;

        public static int index3_2 = 3;

        public static int index5 = 5;

        public static int index26_2 = 26;

        public static int index8_2 = 8;

        public static int index5_2 = 5;

        public static int index2_2 = 2;

        public static int index2_3 = 2;

        public static int index2_4 = 2;

        public static int index17 = 17;

        public static int index9 = 9;

        public static int index5_3 = 5;

        public static int index8_3 = 8;

        public static int index1 = 1;

        public static int index2_5 = 2;

        public static int index5_4 = 5;

        public static int index9_2 = 9;

        public static int index19 = 19;

        public static int index3_3 = 3;

        public static int index17_2 = 17;

        public static int index19_2 = 19;

        public static int index10 = 10;

        public static int index2_6 = 2;

        public static int index1_2 = 1;

        public static int index9_3 = 9;

        public static int index8_4 = 8;

        public static int index5_5 = 5;

        public static int index13 = 13;

        public static int index54 = 54;

        public static int index0_2;

        public static int index50 = 50;

        public static int index2_7 = 2;

        public static int index80 = 80;

        public static int index7_2 = 7;

        public static int index6_2 = 6;

        /**
         * 121 is among the largest index values. Only index125 is higher, at 125.
         */
        public static int index121 = 121;

        public static int index1_3 = 1;

        public static int index71 = 71;

        public static int index19_3 = 19;

        public static int index23 = 23;

        public static int index4 = 4;

        public static int index82 = 82;

        public static int index0_3;

        public static int index66 = 66;

        public static int index1_4 = 1;

        public static int index30 = 30;

        public static int index63 = 63;

        public static int index62 = 62;

        public static int index33 = 33;

        public static int index91 = 91;

        public static int index12 = 12;

        public static int index6_3 = 6;

        public static int index17_3 = 17;

        public static int index81 = 81;

        public static int index20_2 = 20;

        public static int index84 = 84;

        public static int index20_3 = 20;

        public static int index11 = 11;

        public static int index1_5 = 1;

        public static int index49 = 49;

        public static int index7_3 = 7;

        public static int index4_2 = 4;

        public static int index95 = 95;

        public static int index0_4;

        public static int index6_4 = 6;

        public static int index4_3 = 4;

        public static int index3_4 = 3;

        public static int index17_4 = 17;

        public static int index115 = 115;

        public static int index2_8 = 2;

        public static int index47 = 47;

        public static int index34 = 34;

        public static int index90 = 90;

        public static int index16 = 16;

        public static int index5_6 = 5;

        public static int index7_4 = 7;

        public static int index9_4 = 9;

        public static int index2_9 = 2;

        public static int index85 = 85;

        public static int index13_2 = 13;

        public static int index6_5 = 6;

        public static int index24 = 24;

        public static int index5_7 = 5;

        public static int index3_5 = 3;

        public static int index7_5 = 7;

        public static int index4_4 = 4;

        public static int index7_6 = 7;

        public static int index19_4 = 19;

        public static int index25 = 25;

        public static int index0_5;

        public static int index14 = 14;

        public static int index0_6;

        public static int index8_5 = 8;

        public static int index0_7;

        /**
         * Largest value in the index run. Like every index field, it holds the number in its name.
         */
        public static int index125 = 125;

        public static int index0_8;

        public static int index4_5 = 4;

        public static int index1_6 = 1;

        public static int index6_6 = 6;

        public static int index102 = 102;

        public static int index2_10 = 2;

        public static int index1_7 = 1;

        public static int index2_11 = 2;

        public static int index14_2 = 14;

        public static int index6_7 = 6;

        public static int index2_12 = 2;

        public static int index5_8 = 5;

        public static int index21 = 21;

        public static int index3_6 = 3;

        public static int index0_9;

        public static int index0_10;

        public static int index11_2 = 11;

        public static int index2_13 = 2;

        public static int index3_7 = 3;

        public static int index4_6 = 4;

        public static int index3_8 = 3;

        public static int index15 = 15;

        public static int index65 = 65;

        public static int index13_3 = 13;

        public static int index8_6 = 8;

        public static int index9_5 = 9;

        public static int index19_5 = 19;

        public static int index9_6 = 9;

        public static int index16_2 = 16;

        public static int index25_2 = 25;

        public static int index12_2 = 12;

        public static int index3_9 = 3;

        public static int index5_9 = 5;

        public static int index26_3 = 26;

        public static int index20_4 = 20;

        /**
         * Starts the tuningParam fields. Unlike an index field, the number in a tuningParam name
         * is not its value: tuningParam003 is 3, but tuningParam014 is 8 and tuningParam035 is 96.
         * The 27 fields from here through tuningParam331 are out of numeric order. The run that
         * starts at tuningParam001 skips exactly those 27 numbers, so together the two runs
         * declare each name from tuningParam001 to tuningParam335 once.
         */
        public static int tuningParam003 = 3;
        public static int tuningParam014 = 8;
        public static int tuningParam023 = 9;
        public static int tuningParam024 = 9;
        public static int tuningParam035 = 96;
        public static int tuningParam034 = 24;
        public static int tuningParam047 = 6;
        public static int tuningParam062 = 1;
        public static int tuningParam100 = 14;
        public static int tuningParam111 = 14;
        public static int tuningParam131 = 6;
        public static int tuningParam135 = 28;
        public static int tuningParam165 = 11;
        public static int tuningParam173 = 59;
        public static int tuningParam178 = 3;
        public static int tuningParam185 = 12;
        public static int tuningParam187 = 10;
        public static int tuningParam222 = 1;
        public static int tuningParam245 = 6;
        public static int tuningParam255 = 22;
        public static int tuningParam284 = 24;
        public static int tuningParam292 = 21;
        public static int tuningParam298 = 7;
        public static int tuningParam301 = 6;
        public static int tuningParam308 = 14;
        public static int tuningParam311 = 5;
        /**
         * Has no initializer, so it holds the default 0.
         */
        public static int tuningParam331;
        /**
         * From here the names rise in order from 001, skipping only the numbers already declared
         * above. For example, tuningParam002 is followed by tuningParam004 because tuningParam003
         * appeared in the first run.
         */
        public static int tuningParam001 = 3;
        public static int tuningParam002 = 2;
        public static int tuningParam004 = 8;
        public static int tuningParam005 = 1;
        public static int tuningParam006 = 4;
        public static int tuningParam007 = 23;
        public static int tuningParam008 = 10;
        /**
         * Has no initializer, so it holds 0. Roughly thirty tuningParam fields are declared the
         * same way and read as 0.
         */
        public static int tuningParam009;
        public static int tuningParam010 = 2;
        public static int tuningParam011 = 74;
        public static int tuningParam012 = 2;
        public static int tuningParam013 = 4;
        public static int tuningParam015 = 1;
        public static int tuningParam016 = 22;
        public static int tuningParam017 = 2;
        public static int tuningParam018 = 2;
        public static int tuningParam019 = 31;
        public static int tuningParam020;
        public static int tuningParam021 = 6;
        public static int tuningParam022 = 31;
        public static int tuningParam025 = 3;
        public static int tuningParam026 = 97;
        public static int tuningParam027 = 2;
        public static int tuningParam028 = 6;
        public static int tuningParam029 = 22;
        public static int tuningParam030;
        public static int tuningParam031 = 4;
        public static int tuningParam032 = 14;
        public static int tuningParam033 = 3;
        public static int tuningParam036 = 3;
        public static int tuningParam037 = 1;
        public static int tuningParam038 = 23;
        public static int tuningParam039 = 6;
        public static int tuningParam040 = 3;
        /**
         * 119 here sits near the upper end of the tuningParam values; the largest is
         * tuningParam327 at 126.
         */
        public static int tuningParam041 = 119;
        public static int tuningParam042 = 10;
        public static int tuningParam043 = 1;
        public static int tuningParam044 = 7;
        public static int tuningParam045 = 4;
        public static int tuningParam046 = 2;
        public static int tuningParam048 = 12;
        public static int tuningParam049 = 2;
        public static int tuningParam050 = 11;
        public static int tuningParam051 = 3;
        public static int tuningParam052 = 1;
        public static int tuningParam053 = 13;
        public static int tuningParam054 = 5;
        public static int tuningParam055 = 28;
        public static int tuningParam056 = 27;
        public static int tuningParam057 = 1;
        public static int tuningParam058;
        public static int tuningParam059 = 79;
        public static int tuningParam060 = 13;
        public static int tuningParam061 = 7;
        public static int tuningParam063 = 1;
        public static int tuningParam064 = 30;
        public static int tuningParam065;
        public static int tuningParam066;
        public static int tuningParam067 = 13;
        public static int tuningParam068 = 3;
        public static int tuningParam069 = 2;
        public static int tuningParam070 = 15;
        public static int tuningParam071 = 72;
        public static int tuningParam072 = 114;
        public static int tuningParam073 = 7;
        public static int tuningParam074 = 5;
        public static int tuningParam075 = 68;
        public static int tuningParam076 = 3;
        public static int tuningParam077 = 122;
        public static int tuningParam078 = 3;
        public static int tuningParam079 = 4;
        public static int tuningParam080;
        public static int tuningParam081 = 9;
        public static int tuningParam082 = 4;
        public static int tuningParam083 = 9;
        public static int tuningParam084 = 13;
        public static int tuningParam085 = 10;
        public static int tuningParam086 = 92;
        public static int tuningParam087 = 9;
        public static int tuningParam088 = 23;
        public static int tuningParam089 = 1;
        public static int tuningParam090 = 5;
        public static int tuningParam091 = 15;
        public static int tuningParam092 = 55;
        public static int tuningParam093 = 10;
        public static int tuningParam094 = 3;
        public static int tuningParam095 = 15;
        public static int tuningParam096 = 18;
        public static int tuningParam097 = 4;
        public static int tuningParam098 = 1;
        public static int tuningParam099 = 2;
        public static int tuningParam101 = 2;
        public static int tuningParam102 = 10;
        public static int tuningParam103 = 6;
        public static int tuningParam104 = 43;
        public static int tuningParam105 = 2;
        public static int tuningParam106 = 123;
        public static int tuningParam107 = 17;
        public static int tuningParam108 = 21;
        public static int tuningParam109 = 7;
        public static int tuningParam110 = 5;
        public static int tuningParam112 = 1;
        public static int tuningParam113 = 25;
        public static int tuningParam114 = 2;
        public static int tuningParam115 = 27;
        public static int tuningParam116 = 3;
        public static int tuningParam117 = 1;
        public static int tuningParam118 = 11;
        public static int tuningParam119 = 40;
        public static int tuningParam120 = 3;
        public static int tuningParam121 = 10;
        public static int tuningParam122;
        public static int tuningParam123 = 2;
        public static int tuningParam124 = 20;
        public static int tuningParam125 = 1;
        public static int tuningParam126 = 1;
        public static int tuningParam127 = 116;
        public static int tuningParam128 = 9;
        public static int tuningParam129 = 5;
        public static int tuningParam130 = 1;
        public static int tuningParam132 = 11;
        public static int tuningParam133 = 26;
        public static int tuningParam134 = 69;
        public static int tuningParam136;
        public static int tuningParam137 = 7;
        public static int tuningParam138 = 83;
        public static int tuningParam139 = 21;
        public static int tuningParam140 = 41;
        public static int tuningParam141 = 22;
        public static int tuningParam142 = 60;
        public static int tuningParam143 = 2;
        public static int tuningParam144 = 7;
        public static int tuningParam145 = 5;
        public static int tuningParam146 = 1;
        public static int tuningParam147 = 28;
        public static int tuningParam148 = 18;
        public static int tuningParam149 = 19;
        public static int tuningParam150 = 6;
        public static int tuningParam151 = 3;
        public static int tuningParam152 = 124;
        public static int tuningParam153 = 4;
        public static int tuningParam154 = 4;
        public static int tuningParam155 = 1;
        public static int tuningParam156 = 113;
        public static int tuningParam157 = 2;
        public static int tuningParam158 = 5;
        public static int tuningParam159;
        public static int tuningParam160 = 8;
        public static int tuningParam161;
        public static int tuningParam162 = 32;
        public static int tuningParam163 = 2;
        public static int tuningParam164 = 5;
        public static int tuningParam166 = 2;
        public static int tuningParam167;
        public static int tuningParam168 = 3;
        public static int tuningParam169 = 112;
        public static int tuningParam170 = 94;
        public static int tuningParam171 = 111;
        public static int tuningParam172 = 8;
        public static int tuningParam174 = 5;
        public static int tuningParam175 = 1;
        public static int tuningParam176 = 3;
        public static int tuningParam177 = 16;
        public static int tuningParam179 = 7;
        public static int tuningParam180 = 9;
        public static int tuningParam181 = 46;
        public static int tuningParam182 = 120;
        public static int tuningParam183 = 2;
        public static int tuningParam184;
        public static int tuningParam186 = 8;
        public static int tuningParam188 = 8;
        public static int tuningParam189 = 1;
        public static int tuningParam190 = 93;
        public static int tuningParam191;
        public static int tuningParam192 = 6;
        public static int tuningParam193;
        public static int tuningParam194 = 27;
        public static int tuningParam195 = 42;
        public static int tuningParam196;
        public static int tuningParam197 = 108;
        public static int tuningParam198 = 18;
        public static int tuningParam199 = 2;
        public static int tuningParam200 = 1;
        public static int tuningParam201;
        public static int tuningParam202 = 107;
        public static int tuningParam203 = 10;
        public static int tuningParam204 = 21;
        public static int tuningParam205 = 3;
        public static int tuningParam206 = 13;
        public static int tuningParam207 = 12;
        public static int tuningParam208 = 8;
        public static int tuningParam209 = 11;
        public static int tuningParam210 = 16;
        public static int tuningParam211 = 5;
        public static int tuningParam212 = 117;
        public static int tuningParam213 = 4;
        public static int tuningParam214 = 28;
        public static int tuningParam215 = 4;
        public static int tuningParam216 = 13;
        public static int tuningParam217 = 1;
        public static int tuningParam218 = 2;
        public static int tuningParam219 = 106;
        public static int tuningParam220 = 23;
        public static int tuningParam221 = 18;
        public static int tuningParam223 = 45;
        public static int tuningParam224 = 8;
        public static int tuningParam225;
        public static int tuningParam226 = 75;
        public static int tuningParam227 = 7;
        public static int tuningParam228;
        public static int tuningParam229 = 6;
        public static int tuningParam230 = 1;
        public static int tuningParam231 = 5;
        public static int tuningParam232 = 5;
        public static int tuningParam233 = 20;
        public static int tuningParam234;
        public static int tuningParam235 = 16;
        public static int tuningParam236 = 1;
        public static int tuningParam237 = 3;
        public static int tuningParam238 = 2;
        public static int tuningParam239 = 6;
        public static int tuningParam240 = 48;
        public static int tuningParam241 = 1;
        public static int tuningParam242 = 110;
        public static int tuningParam243 = 5;
        public static int tuningParam244 = 3;
        public static int tuningParam246 = 29;
        public static int tuningParam247 = 5;
        public static int tuningParam248 = 3;
        public static int tuningParam249 = 37;
        public static int tuningParam250 = 14;
        public static int tuningParam251;
        public static int tuningParam252 = 10;
        public static int tuningParam253 = 6;
        public static int tuningParam254 = 15;
        public static int tuningParam256 = 7;
        public static int tuningParam257 = 10;
        public static int tuningParam258 = 4;
        public static int tuningParam259 = 52;
        public static int tuningParam260 = 14;
        public static int tuningParam261 = 13;
        public static int tuningParam262 = 1;
        public static int tuningParam263 = 4;
        public static int tuningParam264 = 27;
        public static int tuningParam265 = 1;
        public static int tuningParam266;
        public static int tuningParam267 = 7;
        public static int tuningParam268 = 5;
        public static int tuningParam269 = 35;
        public static int tuningParam270 = 22;
        public static int tuningParam271 = 12;
        public static int tuningParam272 = 53;
        public static int tuningParam273 = 5;
        public static int tuningParam274 = 2;
        public static int tuningParam275 = 3;
        public static int tuningParam276 = 3;
        public static int tuningParam277 = 1;
        public static int tuningParam278 = 16;
        public static int tuningParam279;
        public static int tuningParam280 = 2;
        public static int tuningParam281 = 3;
        public static int tuningParam282;
        public static int tuningParam283 = 11;
        public static int tuningParam285 = 1;
        public static int tuningParam286;
        public static int tuningParam287;
        public static int tuningParam288 = 7;
        public static int tuningParam289 = 7;
        public static int tuningParam290 = 24;
        public static int tuningParam291 = 16;
        public static int tuningParam293 = 15;
        public static int tuningParam294 = 3;
        public static int tuningParam295 = 9;
        public static int tuningParam296 = 1;
        public static int tuningParam297;
        public static int tuningParam299 = 11;
        public static int tuningParam300 = 25;
        public static int tuningParam302 = 4;
        public static int tuningParam303 = 8;
        public static int tuningParam304 = 4;
        public static int tuningParam305 = 25;
        public static int tuningParam306 = 6;
        public static int tuningParam307 = 67;
        public static int tuningParam309 = 58;
        public static int tuningParam310 = 77;
        public static int tuningParam312 = 10;
        public static int tuningParam313 = 32;
        public static int tuningParam314 = 103;
        public static int tuningParam315 = 10;
        public static int tuningParam316 = 6;
        public static int tuningParam317 = 15;
        public static int tuningParam318 = 1;
        public static int tuningParam319 = 98;
        public static int tuningParam320;
        public static int tuningParam321 = 15;
        public static int tuningParam322;
        public static int tuningParam323 = 1;
        public static int tuningParam324 = 1;
        public static int tuningParam325 = 64;
        public static int tuningParam326 = 2;
        /**
         * Largest tuningParam value: 126.
         */
        public static int tuningParam327 = 126;
        public static int tuningParam328;
        public static int tuningParam329 = 86;
        public static int tuningParam330 = 9;
        public static int tuningParam332 = 5;
        public static int tuningParam333 = 4;
        public static int tuningParam334 = 18;
        /**
         * Last tuningParam name, 335, which closes the 001–335 sequence formed by the two runs.
         * After it the class moves on to the attrSlot block.
         */
        public static int tuningParam335 = 2;


    // Styleable attribute indices and attribute arrays used when reading styled view attributes.
    public static int attrSlot01 = 1;
    /**
     * These attrSlot fields hold small ints from 0 to 118, not full ids. AttrIds2.attrSlot02 is 2,
     * while Attr.attrSlot2 is 2130969968. Names with a leading zero, attrSlot01 to attrSlot09,
     * exist only here. From attrSlot10 on, the same names also exist in Attr, and up to attrSlot23
     * in AttrIds, each with a different value.
     */
    public static int attrSlot02 = 2;
    public static int attrSlot03 = 2;
    public static int attrSlot04 = 11;
    public static int attrSlot05 = 29;
    public static int attrSlot06 = 87;
    public static int attrSlot07 = 76;
    /**
     * Set to 0 explicitly. Several fields in this block, such as attrSlot15, attrSlot23 and
     * attrSlot36, also hold 0, which reads the same as a field left without an initializer.
     */
    public static int attrSlot08 = 0;
    public static int attrSlot09 = 27;
    public static int attrSlot10 = 19;
    public static int attrSlot11 = 70;
    public static int attrSlot12 = 3;
    public static int attrSlot13 = 21;
    public static int attrSlot14 = 104;
    public static int attrSlot15 = 0;
    public static int attrSlot16 = 51;
    public static int attrSlot17 = 1;
    public static int attrSlot18 = 6;
    public static int attrSlot19 = 14;
    public static int attrSlot20 = 36;
    public static int attrSlot21 = 3;
    public static int attrSlot22 = 1;
    public static int attrSlot23 = 0;
    public static int attrSlot24 = 5;
    public static int attrSlot25 = 12;
    public static int attrSlot26 = 8;
    public static int attrSlot27 = 4;
    public static int attrSlot28 = 22;
    public static int attrSlot29 = 17;
    public static int attrSlot30 = 3;
    public static int attrSlot31 = 6;
    public static int attrSlot32 = 3;
    public static int attrSlot33 = 12;
    public static int attrSlot34 = 4;
    public static int attrSlot35 = 4;
    public static int attrSlot36 = 0;
    public static int attrSlot37 = 4;
    public static int attrSlot38 = 38;
    public static int attrSlot39 = 44;
    public static int attrSlot40 = 35;
    public static int attrSlot41 = 0;
    /**
     * 99 is one of the larger values in this block; only attrSlot48 (109), attrSlot14 (104),
     * attrSlot51 (100), attrSlot80 (101), attrSlot85 (105) and attrSlot86 (118) exceed it.
     */
    public static int attrSlot42 = 99;
    public static int attrSlot43 = 0;
    public static int attrSlot44 = 21;
    public static int attrSlot45 = 1;
    public static int attrSlot46 = 11;
    public static int attrSlot47 = 2;
    public static int attrSlot48 = 109;
    public static int attrSlot49 = 0;
    public static int attrSlot50 = 20;
    public static int attrSlot51 = 100;
    public static int attrSlot52 = 4;
    public static int attrSlot53 = 3;
    public static int attrSlot54 = 3;
    public static int attrSlot55 = 4;
    public static int attrSlot56 = 11;
    public static int attrSlot57 = 18;
    public static int attrSlot58 = 24;
    public static int attrSlot59 = 7;
    public static int attrSlot60 = 0;
    public static int attrSlot61 = 4;
    public static int attrSlot62 = 78;
    public static int attrSlot63 = 8;
    public static int attrSlot64 = 0;
    public static int attrSlot65 = 39;
    public static int attrSlot66 = 26;
    public static int attrSlot67 = 88;
    public static int attrSlot68 = 12;
    public static int attrSlot69 = 11;
    public static int attrSlot70 = 5;
    public static int attrSlot71 = 0;
    public static int attrSlot72 = 4;
    public static int attrSlot73 = 28;
    public static int attrSlot74 = 15;
    public static int attrSlot75 = 2;
    public static int attrSlot76 = 4;
    public static int attrSlot77 = 1;
    public static int attrSlot78 = 0;
    public static int attrSlot79 = 7;
    public static int attrSlot80 = 101;
    public static int attrSlot81 = 0;
    public static int attrSlot82 = 8;
    public static int attrSlot83 = 4;
    public static int attrSlot84 = 3;
    public static int attrSlot85 = 105;
    /**
     * Largest value in the block, 118. An index this large fits inside styleableGroup15, which has
     * 127 entries, and inside no other array in this class.
     */
    public static int attrSlot86 = 118;
    public static int attrSlot87 = 2;
    public static int attrSlot88 = 73;
    public static int attrSlot89 = 1;
    public static int attrSlot90 = 34;
    public static int attrSlot91 = 2;
    public static int attrSlot92 = 1;
    public static int attrSlot93 = 89;
    public static int attrSlot94 = 1;
    public static int attrSlot95 = 3;
    public static int attrSlot96 = 1;
    public static int attrSlot97 = 33;
    public static int attrSlot98 = 4;
    public static int attrSlot99 = 29;
    public static int attrSlot100 = 0;
    public static int attrSlot101 = 1;
    public static int attrSlot102 = 0;
    public static int attrSlot103 = 9;
    public static int attrSlot104 = 0;
    public static int attrSlot105 = 0;
    public static int attrSlot106 = 12;
    public static int attrSlot107 = 17;
    public static int attrSlot108 = 0;
    public static int attrSlot109 = 1;
    public static int attrSlot110 = 16;
    public static int attrSlot111 = 57;
    public static int attrSlot112 = 1;
    public static int attrSlot113 = 1;
    public static int attrSlot114 = 2;
    public static int attrSlot115 = 0;
    public static int attrSlot116 = 61;
    /**
     * Each styleableGroup field is a separate, non-final int[] whose entries are literal ids in
     * ascending order. An Attr id appears here by value: 2130968664 is Attr.attrSlot143, and
     * 2130968672 is Attr.attr_0060. Both the array reference and any element can be replaced by
     * other code, and every reader shares the one array. This array has 29 entries.
     */
    public static int[] styleableGroup01 = {2130968664, 2130968671, 2130968672, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968991, 2130969025, 2130969026, 2130969063, 2130969216, 2130969224, 2130969232, 2130969233, 2130969240, 2130969266, 2130969297, 2130969438, 2130969618, 2130969694, 2130969713, 2130969714, 2130969870, 2130969875, 2130970036, 2130970051};
    /**
     * A single id below the 2130968576 base, so it is not declared in Attr. The same number is
     * also the first entry of styleableGroup22 and styleableGroup31.
     */
    public static int[] styleableGroup02 = {16842931};
    public static int[] styleableGroup03 = {16843071};
    /**
     * Empty, so its length is 0 and any index into it throws ArrayIndexOutOfBoundsException.
     */
    public static int[] styleableGroup04 = {};
    /**
     * Shares its first two entries (Attr.attrSlot143 and attrSlot145) and its last entry,
     * 2130970051, with styleableGroup01, but it holds only six ids.
     */
    public static int[] styleableGroup05 = {2130968664, 2130968671, 2130968834, 2130969216, 2130969875, 2130970051};
    public static int[] styleableGroup06 = {2130969097, 2130969274};
    public static int[] styleableGroup07 = {16842994, 2130968741, 2130968744, 2130969426, 2130969427, 2130969612, 2130969803, 2130969811};
    /**
     * Has exactly the same six entries as styleableGroup51. They are still two distinct arrays: ==
     * between them is false, and a write into one does not reach the other.
     */
    public static int[] styleableGroup08 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableGroup09 = {16842960, 16843161};
    public static int[] styleableGroup10 = {16843161, 16843849, 16843850, 16843851};
    public static int[] styleableGroup11 = {16843033, 2130969836, 2130970033, 2130970034};
    public static int[] styleableGroup12 = {16843074, 2130970026, 2130970027, 2130970028};
    public static int[] styleableGroup13 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Starts with one id below the Attr base, followed by 21 Attr-range ids. Four of them,
     * 2130969190, 2130969200, 2130969925 and 2130969996, are also the last four entries of
     * styleableGroup56.
     */
    public static int[] styleableGroup14 = {16842804, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130969040, 2130969041, 2130969042, 2130969044, 2130969046, 2130969047, 2130969048, 2130969049, 2130969067, 2130969149, 2130969190, 2130969200, 2130969336, 2130969419, 2130969925, 2130969996};
    /**
     * The longest array, with 127 entries. After two ids below the Attr base, it runs from
     * Attr.attrSlot215 (2130968580) up to Attr.attrSlot104 (2130970144), keeping ascending order.
     */
    public static int[] styleableGroup15 = {16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968618, 2130968622, 2130968623, 2130968624, 2130968625, 2130968655, 2130968714, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968747, 2130968748, 2130968779, 2130968790, 2130968851, 2130968852, 2130968853, 2130968857, 2130968858, 2130968859, 2130968860, 2130968886, 2130968888, 2130968910, 2130968960, 2130969016, 2130969021, 2130969022, 2130969028, 2130969033, 2130969054, 2130969055, 2130969059, 2130969060, 2130969062, 2130969232, 2130969258, 2130969422, 2130969423, 2130969424, 2130969425, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969661, 2130969662, 2130969663, 2130969693, 2130969695, 2130969723, 2130969725, 2130969726, 2130969727, 2130969756, 2130969762, 2130969764, 2130969765, 2130969824, 2130969825, 2130969887, 2130969960, 2130969962, 2130969963, 2130969964, 2130969966, 2130969967, 2130969968, 2130969969, 2130969984, 2130969985, 2130970055, 2130970056, 2130970058, 2130970059, 2130970113, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144};
    public static int[] styleableGroup16 = {16843534, 2130969764};
    /**
     * One entry, Attr.attr_0038 (2130968632), so index 0 is its only valid position.
     */
    public static int[] styleableGroup17 = {2130968632};
    public static int[] styleableGroup18 = {16843247, 16843248, 16843249, 2130969024, 2130969881, 2130969882};
    public static int[] styleableGroup19 = {16843173, 16843551, 16844359, 2130968633, 2130969325};
    public static int[] styleableGroup20 = {16843015, 2130968738, 2130968749, 2130968750};
    public static int[] styleableGroup21 = {2130969324, 2130969857};
    public static int[] styleableGroup22 = {16842931, 2130969345, 2130969346, 2130969347, 2130969396, 2130969407, 2130969408};
    public static int[] styleableGroup23 = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969017, 2130969018, 2130969019, 2130969023, 2130969621, 2130969696};
    public static int[] styleableGroup24 = {2130968649, 2130968650, 2130968693, 2130968850, 2130969045, 2130969208, 2130969823, 2130970007};
    public static int[] styleableGroup25 = {2130970108};
    /**
     * Eight consecutive ids, 2130969191 to 2130969198 (offsets 0x267 to 0x26e in the Attr block),
     * so each entry is one more than the previous.
     */
    public static int[] styleableGroup26 = {2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
    public static int[] styleableGroup27 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969199, 2130969200, 2130969201, 2130970099};
    public static int[] styleableGroup28 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] styleableGroup29 = {16843173, 16844052};
    public static int[] styleableGroup30 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969026, 2130969031, 2130969538, 2130969797};
    public static int[] styleableGroup31 = {16842931, 16842996, 16842997, 16843137};
    public static int[] styleableGroup32 = {16843436, 16843437};
    /**
     * Identical to styleableGroup37 except for one extra last entry, 2130970108, which is
     * Attr.attrSlot72. Editing styleableGroup37 does not affect this array.
     */
    public static int[] styleableGroup33 = {16842930, 16843256, 2130969084, 2130969085, 2130970108};
    public static int[] styleableGroup34 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleableGroup35 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968634, 2130968943, 2130969251, 2130969252, 2130969634, 2130969795, 2130970061};
    public static int[] styleableGroup36 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969710, 2130969863};
    /**
     * Four entries, ending with the consecutive pair Attr.attr_01fc and attr_01fd (2130969084 and
     * 2130969085).
     */
    public static int[] styleableGroup37 = {16842930, 16843256, 2130969084, 2130969085};
    public static int[] styleableGroup38 = {16843126, 16843465, 2130969646};
    public static int[] styleableGroup39 = {2130969848};
    public static int[] styleableGroup40 = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968629, 2130968631, 2130969009, 2130969013, 2130969068, 2130969070, 2130969205, 2130969240, 2130969248, 2130969283, 2130969317, 2130969340, 2130969644, 2130969676, 2130969763, 2130969792, 2130969813, 2130969880, 2130970036, 2130970132};
    /**
     * Same four entries as styleableGroup42, held in a separate array object.
     */
    public static int[] styleableGroup41 = {16842994, 16843049, 16843050, 2130968630};
    /**
     * Equal in content to styleableGroup41, but a distinct array, so the two can drift apart if
     * either is written.
     */
    public static int[] styleableGroup42 = {16842994, 16843049, 16843050, 2130968630};
    public static int[] styleableGroup43 = {16843239, 2130969275, 2130969645};
    public static int[] styleableGroup44 = {16843039, 16843040, 2130969531, 2130969536};
    public static int[] styleableGroup45 = {2130968775, 2130969020, 2130969056, 2130969061, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969761, 2130969885, 2130969886};
    public static int[] styleableGroup46 = {2130969649, 2130969656};
    public static int[] styleableGroup47 = {16842948, 16842987, 16842993, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969344, 2130969739, 2130969820, 2130969837};
    /**
     * 29 entries. Seven ids below the Attr base come first, then Attr-range ids that include
     * Attr.attrSlot99 (2130969753) and Attr.attr_049a (2130969754).
     */
    public static int[] styleableGroup48 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968640, 2130968641, 2130968656, 2130968663, 2130968673, 2130968827, 2130968915, 2130969006, 2130969210, 2130969214, 2130969223, 2130969253, 2130969340, 2130969720, 2130969721, 2130969753, 2130969754, 2130969755, 2130969869, 2130969879, 2130970106, 2130970119};
    public static int[] styleableGroup49 = {16842994, 16843062, 2130968621, 2130969545, 2130969760, 2130969801, 2130970103};
    public static int[] styleableGroup50 = {16842930, 16843126, 16843131, 16843362, 2130969694};
    public static int[] styleableGroup51 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableGroup52 = {16843161};
    public static int[] styleableGroup53 = {16843044, 16843045, 16843074, 2130969802, 2130969830, 2130969883, 2130969884, 2130969888, 2130970018, 2130970019, 2130970020, 2130970066, 2130970088, 2130970089};
    /**
     * Same ten entries as styleableGroup55, held in a separate array object.
     */
    public static int[] styleableGroup54 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969024, 2130969881, 2130969882, 2130969889, 2130969890};
    /**
     * Equal in content to styleableGroup54, but a distinct array; a change to one element here is
     * not seen through styleableGroup54.
     */
    public static int[] styleableGroup55 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969024, 2130969881, 2130969882, 2130969889, 2130969890};
    /**
     * Sixteen entries. Twelve are ids below the Attr base, and the last four are Attr ids it
     * shares with styleableGroup14.
     */
    public static int[] styleableGroup56 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969190, 2130969200, 2130969925, 2130969996};
    public static int[] styleableGroup57 = {16842927, 16843072, 2130968739, 2130968835, 2130968836, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130969438, 2130969440, 2130969529, 2130969539, 2130969615, 2130969616, 2130969694, 2130969870, 2130969873, 2130969874, 2130970036, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044, 2130970045, 2130970048, 2130970049};
    public static int[] styleableGroup58 = {16842752, 16842970, 2130969651, 2130969654, 2130970006};
    public static int[] styleableGroup59 = {16842964, 2130968673, 2130968674};
    /**
     * Last array in AttrIds2. It holds three ids, all below the Attr base, so none of them is a
     * field of this class.
     */
    public static int[] styleableGroup60 = {16842960, 16842994, 16842995};

    }

    // Resource ids; fields are named after their id in hex.
    public static final class StringIds2 {

        /**
         * StringIds2 holds ids with upper bits 0x7f14 and base 2132017152. Each string_ name
         * spells the full value in hex, so this field is 2132017152 + 0x1fa (506) = 2132017658.
         * Fields are listed in no numeric order.
         */
        public static int string_7f1401fa = 2132017658;

        public static int string_7f1403b2 = 2132018098;

        public static int string_7f14016a = 2132017514;

        public static int string_7f1402fa = 2132017914;

        public static int string_7f14028c = 2132017804;

        public static int string_7f1403a0 = 2132018080;

        public static int string_7f140379 = 2132018041;

        public static int string_7f1400fb = 2132017403;

        public static int string_7f140203 = 2132017667;

        public static int string_7f140015 = 2132017173;

        public static int string_7f14018d = 2132017549;

        public static int string_7f1400b0 = 2132017328;

        public static int string_7f1403a3 = 2132018083;

        public static int string_7f1400f7 = 2132017399;

        public static int string_7f140225 = 2132017701;

        public static int string_7f1401f7 = 2132017655;

        public static int string_7f1400df = 2132017375;

        public static int string_7f140223 = 2132017699;

        public static int string_7f14002e = 2132017198;

        public static int string_7f14003b = 2132017211;

        public static int string_7f14019b = 2132017563;

        public static int string_7f140385 = 2132018053;

        public static int string_7f1400e2 = 2132017378;

        public static int string_7f140383 = 2132018051;

        public static int string_7f1403b5 = 2132018101;

        /**
         * 0x50b is 1291, so 2132017152 + 1291 = 2132018443, the largest offset among the string
         * ids here.
         */
        public static int string_7f14050b = 2132018443;

        public static int string_7f140200 = 2132017664;

        public static int string_7f14029f = 2132017823;

        public static int string_7f14019a = 2132017562;

        public static int string_7f140004 = 2132017156;

        public static int string_7f1400fa = 2132017402;

        public static int string_7f140172 = 2132017522;

        public static int string_7f140298 = 2132017816;

        /**
         * The base of the string block itself, offset 0.
         */
        public static int string_7f140000 = 2132017152;

        public static int string_7f1402fb = 2132017915;

        public static int string_7f14003e = 2132017214;

        public static int string_7f140021 = 2132017185;

        public static int string_7f140083 = 2132017283;

        public static int string_7f14028a = 2132017802;

        public static int string_7f1400d0 = 2132017360;

        public static int string_7f1400fd = 2132017405;

        public static int string_7f140396 = 2132018070;

        public static int string_7f1401f9 = 2132017657;

        public static int string_7f14007d = 2132017277;

        public static int string_7f140006 = 2132017158;

        public static int string_7f1403a8 = 2132018088;

        public static int string_7f1400f2 = 2132017394;

        public static int string_7f1400b2 = 2132017330;

        public static int string_7f140027 = 2132017191;

        public static int string_7f140377 = 2132018039;

        public static int string_7f140163 = 2132017507;

        public static int string_7f1400db = 2132017371;

        public static int string_7f14001e = 2132017182;

        public static int string_7f14038c = 2132018060;

        public static int string_7f14038f = 2132018063;

        public static int string_7f140053 = 2132017235;

        public static int string_7f14002f = 2132017199;

        public static int string_7f140014 = 2132017172;

        public static int string_7f1400d7 = 2132017367;

        public static int string_7f1400f0 = 2132017392;

        public static int string_7f140164 = 2132017508;

        public static int string_7f140055 = 2132017237;

        public static int string_7f140041 = 2132017217;

        public static int string_7f140211 = 2132017681;

        public static int string_7f1400cd = 2132017357;

        public static int string_7f1403a6 = 2132018086;

        public static int string_7f140386 = 2132018054;

        public static int string_7f140029 = 2132017193;

        public static int string_7f140031 = 2132017201;

        public static int string_7f1400cb = 2132017355;

        public static int string_7f140216 = 2132017686;

        public static int string_7f140297 = 2132017815;

        public static int string_7f14001c = 2132017180;

        public static int string_7f1400e6 = 2132017382;

        public static int string_7f1403b0 = 2132018096;

        public static int string_7f14021b = 2132017691;

        public static int string_7f140052 = 2132017234;

        public static int string_7f140214 = 2132017684;

        public static int string_7f14002a = 2132017194;

        public static int string_7f1402a2 = 2132017826;

        public static int string_7f140188 = 2132017544;

        public static int string_7f140169 = 2132017513;

        public static int string_7f140174 = 2132017524;

        public static int string_7f1403b4 = 2132018100;

        public static int string_7f140196 = 2132017558;

        public static int string_7f1400d5 = 2132017365;

        public static int string_7f14037f = 2132018047;

        public static int string_7f1400dc = 2132017372;

        public static int string_7f14039c = 2132018076;

        public static int string_7f140192 = 2132017554;

        public static int string_7f140210 = 2132017680;

        public static int string_7f1400ad = 2132017325;

        public static int string_7f140080 = 2132017280;

        public static int string_7f140186 = 2132017542;

        public static int string_7f140036 = 2132017206;

        public static int string_7f140033 = 2132017203;

        public static int string_7f140209 = 2132017673;

        public static int string_7f14028b = 2132017803;

        public static int string_7f14017d = 2132017533;

        public static int string_7f14022a = 2132017706;

        public static int string_7f1400c8 = 2132017352;

        public static int string_7f14003c = 2132017212;

        public static int string_7f14037a = 2132018042;

        public static int string_7f14017e = 2132017534;

        public static int string_7f14003a = 2132017210;

        public static int string_7f140173 = 2132017523;

        public static int string_7f140082 = 2132017282;

        public static int string_7f1400e8 = 2132017384;

        public static int string_7f14016d = 2132017517;

        public static int string_7f14005a = 2132017242;

        public static int string_7f140026 = 2132017190;

        public static int string_7f140197 = 2132017559;

        public static int string_7f14015e = 2132017502;

        public static int string_7f1400bc = 2132017340;

        public static int string_7f1400f1 = 2132017393;

        public static int string_7f140375 = 2132018037;

        public static int string_7f14001d = 2132017181;

        public static int string_7f140393 = 2132018067;

        public static int string_7f1400d6 = 2132017366;

        public static int string_7f1400c7 = 2132017351;

        public static int string_7f14021a = 2132017690;

        public static int string_7f140037 = 2132017207;

        public static int string_7f1403ae = 2132018094;

        public static int string_7f14004f = 2132017231;

        public static int string_7f1400f3 = 2132017395;

        public static int string_7f1400f9 = 2132017401;

        public static int string_7f14029a = 2132017818;

        public static int string_7f1403a9 = 2132018089;

        public static int string_7f14029c = 2132017820;

        public static int string_7f140193 = 2132017555;

        public static int string_7f14021e = 2132017694;

        public static int string_7f1401f8 = 2132017656;

        public static int string_7f140025 = 2132017189;

        public static int string_7f140199 = 2132017561;

        public static int string_7f140228 = 2132017704;

        public static int string_7f1400a6 = 2132017318;

        public static int string_7f140011 = 2132017169;

        public static int string_7f1400d8 = 2132017368;

        public static int string_7f140392 = 2132018066;

        public static int string_7f140175 = 2132017525;

        public static int string_7f1400d3 = 2132017363;

        /**
         * One above the base: 2132017152 + 1 = 2132017153.
         */
        public static int string_7f140001 = 2132017153;

        public static int string_7f1400f4 = 2132017396;

        public static int string_7f1400cc = 2132017356;

        public static int string_7f140180 = 2132017536;

        public static int string_7f1400c2 = 2132017346;

        public static int string_7f1403a7 = 2132018087;

        public static int string_7f1400e9 = 2132017385;

        public static int string_7f1402f9 = 2132017913;

        public static int string_7f140059 = 2132017241;

        public static int string_7f140058 = 2132017240;

        public static int string_7f140194 = 2132017556;

        public static int string_7f140047 = 2132017223;

        public static int string_7f140295 = 2132017813;

        public static int string_7f140198 = 2132017560;

        public static int string_7f140201 = 2132017665;

        public static int string_7f14038d = 2132018061;

        public static int string_7f140170 = 2132017520;

        public static int string_7f14003f = 2132017215;

        public static int string_7f1400ef = 2132017391;

        public static int string_7f14005b = 2132017243;

        public static int string_7f140212 = 2132017682;

        public static int string_7f140381 = 2132018049;

        public static int string_7f140387 = 2132018055;

        public static int string_7f140181 = 2132017537;

        public static int string_7f14020c = 2132017676;

        public static int string_7f140394 = 2132018068;

        public static int string_7f14037d = 2132018045;

        public static int string_7f1400ea = 2132017386;

        public static int string_7f14005c = 2132017244;

        public static int string_7f1400be = 2132017342;

        public static int string_7f140290 = 2132017808;

        public static int string_7f140395 = 2132018069;

        public static int string_7f1403b6 = 2132018102;

        public static int string_7f140022 = 2132017186;

        public static int string_7f140168 = 2132017512;

        public static int string_7f14028f = 2132017807;

        public static int string_7f140034 = 2132017204;

        public static int string_7f140182 = 2132017538;

        /**
         * Private, so no code outside ResourceIds can construct this holder; its ids are read
         * statically.
         */
        private StringIds2() {
        }
    }
}
