package hyperion;

// Styleable attribute indices and attribute arrays used when reading styled view attributes.
public final class ResourceIds {

  /**
   * Holds attribute index slots and the attribute-id arrays they index into. Every field is public
   * static but not final, so any code can reassign a slot or swap an array at runtime. Callers
   * must read the current value rather than cache a copy.
   */
  public static final class AttrIds2 {
    /**
     * Each attrSlot value is a position within one of the styleableGroup arrays below, not an
     * attribute id. It is valid only if it is less than that array's length. Several slots share
     * the same number, for example 0, 1 and 4, because each one counts from the start of its own
     * array.
     */
    public static int attrSlot01 = 1;
    public static int attrSlot02 = 2;
    public static int attrSlot03 = 2;
    public static int attrSlot04 = 11;
    public static int attrSlot05 = 29;
    public static int attrSlot06 = 87;
    public static int attrSlot07 = 76;
    public static int attrSlot08 = 0;
    public static int attrSlot09 = 27;
    public static int attrSlot10 = 19;
    public static int attrSlot11 = 70;
    public static int attrSlot12 = 3;
    public static int attrSlot13 = 21;
    /**
     * Slots above 35 can only fit styleableGroup15, the only array here with more than 36 entries.
     * It has 127 entries, indices 0 to 126, so 104 here and the highest slot, 118, are in range
     * only for that array.
     */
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
     * Each array lists attribute ids in ascending order, and a slot names a position in that
     * order. Inserting, removing or reordering an id shifts every later position. Every slot that
     * points past the change must then be updated, or reads will return the wrong attribute
     * without any error.
     */
    public static int[] styleableGroup01 = {2130968664, 2130968671, 2130968672, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968991, 2130969025, 2130969026, 2130969063, 2130969216, 2130969224, 2130969232, 2130969233, 2130969240, 2130969266, 2130969297, 2130969438, 2130969618, 2130969694, 2130969713, 2130969714, 2130969870, 2130969875, 2130970036, 2130970051};
    public static int[] styleableGroup02 = {16842931};
    public static int[] styleableGroup03 = {16843071};
    /**
     * This array is empty, so reading attributes with it yields no values. Any slot applied to it
     * is out of range.
     */
    public static int[] styleableGroup04 = {};
    public static int[] styleableGroup05 = {2130968664, 2130968671, 2130968834, 2130969216, 2130969875, 2130970051};
    public static int[] styleableGroup06 = {2130969097, 2130969274};
    public static int[] styleableGroup07 = {16842994, 2130968741, 2130968744, 2130969426, 2130969427, 2130969612, 2130969803, 2130969811};
    /**
     * Same contents as styleableGroup51 but a separate array object. Changing an element of one
     * leaves the other as it was, so the two must be edited together to stay alike.
     */
    public static int[] styleableGroup08 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableGroup09 = {16842960, 16843161};
    public static int[] styleableGroup10 = {16843161, 16843849, 16843850, 16843851};
    public static int[] styleableGroup11 = {16843033, 2130969836, 2130970033, 2130970034};
    public static int[] styleableGroup12 = {16843074, 2130970026, 2130970027, 2130970028};
    public static int[] styleableGroup13 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] styleableGroup14 = {16842804, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130969040, 2130969041, 2130969042, 2130969044, 2130969046, 2130969047, 2130969048, 2130969049, 2130969067, 2130969149, 2130969190, 2130969200, 2130969336, 2130969419, 2130969925, 2130969996};
    /**
     * Largest array in the class, with 127 entries. The two lowest ids come first, so the first of
     * the larger ids sits at index 2, and positions from there on are offset by those two entries.
     */
    public static int[] styleableGroup15 = {16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968618, 2130968622, 2130968623, 2130968624, 2130968625, 2130968655, 2130968714, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968747, 2130968748, 2130968779, 2130968790, 2130968851, 2130968852, 2130968853, 2130968857, 2130968858, 2130968859, 2130968860, 2130968886, 2130968888, 2130968910, 2130968960, 2130969016, 2130969021, 2130969022, 2130969028, 2130969033, 2130969054, 2130969055, 2130969059, 2130969060, 2130969062, 2130969232, 2130969258, 2130969422, 2130969423, 2130969424, 2130969425, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969661, 2130969662, 2130969663, 2130969693, 2130969695, 2130969723, 2130969725, 2130969726, 2130969727, 2130969756, 2130969762, 2130969764, 2130969765, 2130969824, 2130969825, 2130969887, 2130969960, 2130969962, 2130969963, 2130969964, 2130969966, 2130969967, 2130969968, 2130969969, 2130969984, 2130969985, 2130970055, 2130970056, 2130970058, 2130970059, 2130970113, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144};
    public static int[] styleableGroup16 = {16843534, 2130969764};
    public static int[] styleableGroup17 = {2130968632};
    public static int[] styleableGroup18 = {16843247, 16843248, 16843249, 2130969024, 2130969881, 2130969882};
    public static int[] styleableGroup19 = {16843173, 16843551, 16844359, 2130968633, 2130969325};
    public static int[] styleableGroup20 = {16843015, 2130968738, 2130968749, 2130968750};
    public static int[] styleableGroup21 = {2130969324, 2130969857};
    public static int[] styleableGroup22 = {16842931, 2130969345, 2130969346, 2130969347, 2130969396, 2130969407, 2130969408};
    public static int[] styleableGroup23 = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969017, 2130969018, 2130969019, 2130969023, 2130969621, 2130969696};
    public static int[] styleableGroup24 = {2130968649, 2130968650, 2130968693, 2130968850, 2130969045, 2130969208, 2130969823, 2130970007};
    public static int[] styleableGroup25 = {2130970108};
    public static int[] styleableGroup26 = {2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
    public static int[] styleableGroup27 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969199, 2130969200, 2130969201, 2130970099};
    public static int[] styleableGroup28 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] styleableGroup29 = {16843173, 16844052};
    public static int[] styleableGroup30 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969026, 2130969031, 2130969538, 2130969797};
    public static int[] styleableGroup31 = {16842931, 16842996, 16842997, 16843137};
    public static int[] styleableGroup32 = {16843436, 16843437};
    /**
     * The first four ids equal styleableGroup37, and one id is appended. Slots 0 to 3 therefore
     * name the same attributes in both arrays, while slot 4 exists only here.
     */
    public static int[] styleableGroup33 = {16842930, 16843256, 2130969084, 2130969085, 2130970108};
    public static int[] styleableGroup34 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleableGroup35 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968634, 2130968943, 2130969251, 2130969252, 2130969634, 2130969795, 2130970061};
    public static int[] styleableGroup36 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969710, 2130969863};
    public static int[] styleableGroup37 = {16842930, 16843256, 2130969084, 2130969085};
    public static int[] styleableGroup38 = {16843126, 16843465, 2130969646};
    public static int[] styleableGroup39 = {2130969848};
    public static int[] styleableGroup40 = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968629, 2130968631, 2130969009, 2130969013, 2130969068, 2130969070, 2130969205, 2130969240, 2130969248, 2130969283, 2130969317, 2130969340, 2130969644, 2130969676, 2130969763, 2130969792, 2130969813, 2130969880, 2130970036, 2130970132};
    public static int[] styleableGroup41 = {16842994, 16843049, 16843050, 2130968630};
    /**
     * Identical contents to styleableGroup41, each with 4 entries. A slot from 0 to 3 names the
     * same attribute in either array as long as both are kept alike.
     */
    public static int[] styleableGroup42 = {16842994, 16843049, 16843050, 2130968630};
    public static int[] styleableGroup43 = {16843239, 2130969275, 2130969645};
    public static int[] styleableGroup44 = {16843039, 16843040, 2130969531, 2130969536};
    public static int[] styleableGroup45 = {2130968775, 2130969020, 2130969056, 2130969061, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969761, 2130969885, 2130969886};
    public static int[] styleableGroup46 = {2130969649, 2130969656};
    public static int[] styleableGroup47 = {16842948, 16842987, 16842993, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969344, 2130969739, 2130969820, 2130969837};
    public static int[] styleableGroup48 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968640, 2130968641, 2130968656, 2130968663, 2130968673, 2130968827, 2130968915, 2130969006, 2130969210, 2130969214, 2130969223, 2130969253, 2130969340, 2130969720, 2130969721, 2130969753, 2130969754, 2130969755, 2130969869, 2130969879, 2130970106, 2130970119};
    public static int[] styleableGroup49 = {16842994, 16843062, 2130968621, 2130969545, 2130969760, 2130969801, 2130970103};
    public static int[] styleableGroup50 = {16842930, 16843126, 16843131, 16843362, 2130969694};
    public static int[] styleableGroup51 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableGroup52 = {16843161};
    public static int[] styleableGroup53 = {16843044, 16843045, 16843074, 2130969802, 2130969830, 2130969883, 2130969884, 2130969888, 2130970018, 2130970019, 2130970020, 2130970066, 2130970088, 2130970089};
    public static int[] styleableGroup54 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969024, 2130969881, 2130969882, 2130969889, 2130969890};
    /**
     * Identical contents to styleableGroup54, each with 10 entries. The first three and entries 5
     * to 7 also match styleableGroup18 in the same order, but at shifted positions: entry 5 here
     * is entry 3 there. A slot meant for one of these arrays cannot be reused for the other.
     */
    public static int[] styleableGroup55 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969024, 2130969881, 2130969882, 2130969889, 2130969890};
    public static int[] styleableGroup56 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969190, 2130969200, 2130969925, 2130969996};
    public static int[] styleableGroup57 = {16842927, 16843072, 2130968739, 2130968835, 2130968836, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130969438, 2130969440, 2130969529, 2130969539, 2130969615, 2130969616, 2130969694, 2130969870, 2130969873, 2130969874, 2130970036, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044, 2130970045, 2130970048, 2130970049};
    public static int[] styleableGroup58 = {16842752, 16842970, 2130969651, 2130969654, 2130970006};
    public static int[] styleableGroup59 = {16842964, 2130968673, 2130968674};
    public static int[] styleableGroup60 = {16842960, 16842994, 16842995};

    /**
     * Private constructor so the holder is never instantiated. Its members are reached only
     * through the class.
     */
    private AttrIds2() {}
  }
}
