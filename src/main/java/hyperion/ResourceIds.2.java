package hyperion;

/**
 * Resource IDs for attributes, booleans, colors and dimensions.
 * Field names carry the low 16 bits of each ID in hex.
 */
public final class ResourceIds {

    /**
     * Every ID in this class has type byte 0x04. Bool, Color2 and Dimen use 0x05, 0x06 and 0x07,
     * so two IDs never collide across these classes even when their entry numbers match. The
     * entries seen here run from 0x0005 to 0x0617, with many gaps.
     */
    public static final class Attr {
        /**
         * This class holds only static fields, and the private constructor keeps it from being
         * instantiated. The other nested classes follow the same rule.
         */
        private Attr() { }

        /**
         * Each ID packs three parts: the top byte is 0x7F, the next byte is the resource type, and
         * the low 16 bits are the entry, which the field name repeats in hex. Here 2130969278 is
         * 0x7F0402BE, so the type is 0x04 and the entry is 0x02BE. An added or edited field must
         * keep its name's hex equal to the low 16 bits of its value.
         */
        public static int attr_02be = 2130969278;
        /**
         * These fields are not final, so they are not constant expressions. They cannot serve as
         * switch case labels or annotation values, callers read them at run time instead of
         * inlining them, and any assignment is seen by every reader. The same holds in all four
         * classes.
         */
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
        public static int attr_0011 = 2130968593;
        public static int attr_0607 = 2130970119;
        public static int attr_01c2 = 2130969026;
        public static int attr_01b8 = 2130969016;
        public static int attr_049a = 2130969754;
        public static int attr_0035 = 2130968629;
        public static int attr_008a = 2130968714;
        public static int attr_0266 = 2130969190;
        public static int attr_026d = 2130969197;
        public static int attr_0520 = 2130969888;
        public static int attr_0545 = 2130969925;
        public static int attr_03c2 = 2130969538;
        public static int attr_04a2 = 2130969762;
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
        public static int attr_0005 = 2130968581;
        public static int attr_0267 = 2130969191;
        public static int attr_01bd = 2130969021;
        public static int attr_0357 = 2130969431;
        public static int attr_0181 = 2130968961;
        public static int attr_01fc = 2130969084;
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
        public static int attr_02b2 = 2130969266;
    };

    /**
     * Every ID here has type byte 0x05, so bool_0000 equals the class base 0x7F050000, which is
     * 2131034112.
     */
    public static final class Bool {
        private Bool() { }

        /**
         * Entries 0, 1 and 4 exist and 2 and 3 do not, so entry numbers are not a dense index.
         * Size no array and bound no loop by them. This value is 0x7F050004: the class base
         * 2131034112 plus 4.
         */
        public static int bool_0004 = 2131034116;
        public static int bool_0000 = 2131034112;
        public static int bool_0001 = 2131034113;
    };

    /**
     * Every ID here has type byte 0x06. The entries run from 0x0000 to 0x03E3, but only clusters
     * near 0x0000–0x002C, 0x0068–0x0076, 0x02DB–0x02E0, 0x032B–0x0331 and 0x03B7–0x03E3 are
     * present. Fields are listed in no sorted order, so position carries no meaning and a new
     * field can go anywhere.
     */
    public static final class Color2 {
        private Color2() { }

        /**
         * 2131100616 is 0x7F0603C8: the type is 0x06, and the entry is 0x03C8, or 968, above the
         * class base 2131099648 that color_0000 holds.
         */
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
     * Every ID here has type byte 0x07. The entries run from 0x0000 to 0x04D7, with a dense run at
     * the low end and sparse groups above it. Fields are listed in no sorted order.
     */
    public static final class Dimen {
        private Dimen() { }

        /**
         * The class base is dimen_0000 = 2131165184 = 0x7F070000. dimen_0106 adds 0x106, or 262,
         * which gives 2131165446.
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
         * This is the lowest entry, so its value equals the bare type prefix 0x7F070000. A value
         * below this one would belong to a different type byte.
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
}
