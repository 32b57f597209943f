package hyperion;

/**
 * Holds only static nested classes of int ids, so callers read the fields through the nested class
 * name, such as ResourceIds.AttrIds2.index56. Nothing here is computed at run time beyond the
 * field initializers.
 */
public final class ResourceIds {

    // Integer constants; fields are named after their value.
    public static final class AttrIds2 {

        /**
         * These fields are public static but not final, so any code can reassign them, and every
         * reader then sees the new value. They are not constant expressions either, so they cannot
         * serve as switch case labels, and the compiler does not inline them into calling classes.
         * Each name spells out its value, so a changed value needs a renamed field to keep that
         * rule.
         */
        public static int index56 = 56;

        public static int index2 = 2;

        public static int index20 = 20;

        public static int index8 = 8;

        public static int index6 = 6;

        public static int index18 = 18;

        public static int index7 = 7;

        public static int index3 = 3;

        public static int index26 = 26;

        /**
         * With no initializer this field takes the Java default of 0 when the class initializes.
         * The same holds for the other bare index0 fields, index0_2 through index0_10.
         */
        public static int index0;

        /**
         * A numeric suffix marks a second or later field with an equal value; index3_2 holds 3
         * just as index3 does. Each is still a separate field, so reassigning one leaves its twins
         * untouched.
         */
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
         * The values run from 0 up to 125, the largest being index125, so all fit in a byte as
         * well as an int.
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
    }

    // Resource ids; fields are named after their id in hex.
    public static final class StringIds2 {

        /**
         * The decimal value is the hex in the name: 0x7f1401fa is 0x7f140000 plus 0x1fa, that is
         * 2132017152 plus 506, giving 2132017658. Any new field must keep its name and value in
         * step this way.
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
         * This is the highest entry in the class: 0x50b is 1291, and 2132017152 plus 1291 gives
         * 2132018443. Every value here lies between 2132017152 and 2132018443.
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
         * This is the lowest value in the class and the base the others build on. 0x7f140000 is
         * 127 times 16777216 plus 20 times 65536, which gives 2132017152.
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
         * The private constructor keeps this holder of static fields from being instantiated
         * outside ResourceIds.
         */
        private StringIds2() {
        }
    }
}
