package hyperion;

/**
 * Holds no state of its own; every value lives in the nested AttrIds2 holder. Being final, it
 * cannot be subclassed.
 */
public final class ResourceIds {

    /**
     * These fields are public, static and not final, so any code can reassign them while the
     * program runs. Because they are not constant variables, the compiler does not copy their
     * values into other classes. Every read goes to the field and sees whatever value it holds at
     * that moment. For the same reason, none of them can serve as a case label in a switch
     * statement.
     */
    public static final class AttrIds2 {
        /**
         * The first reference to any field here runs class initialization, which assigns every
         * initializer in this class in textual order. The language guarantees that these initial
         * values are visible to every thread that reads them afterward. A later reassignment gets
         * no such guarantee unless the writing and reading code synchronize.
         */
        public static int tuningParam003 = 3;
        public static int tuningParam014 = 8;
        public static int tuningParam023 = 9;
        /**
         * Values are not unique across names. tuningParam023 and tuningParam024 are both 9, and
         * tuningParam034 and tuningParam284 are both 24. A lookup from value back to name cannot
         * tell such entries apart.
         */
        public static int tuningParam024 = 9;
        /**
         * Every value declared in this class lies between 0 and 126, so each one also fits in a
         * signed byte. A new entry above 127 would break that if any reader narrows these values.
         */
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
         * Like tuningParam009, tuningParam020 and the other bare declarations, this field has no
         * initializer. It reads as 0 until something assigns it. Code that treats 0 as "not set"
         * cannot tell these fields from one that was deliberately given 0.
         */
        public static int tuningParam331;
        /**
         * This block picks up at 001 after the out-of-order group above. Taken together, the two
         * groups declare each number from 001 to 335 exactly once. Each number missing from this
         * run, such as 003, 014 or 023, is one of the fields declared above. A new entry needs a
         * number not used in either group; reusing a name in the same class will not compile.
         */
        public static int tuningParam001 = 3;
        /**
         * No initializer here reads another field, so the declaration order has no effect on the
         * values. If one ever does, a field declared further down is still 0 at that point during
         * initialization, even though its own initializer gives it a different value later.
         */
        public static int tuningParam002 = 2;
        public static int tuningParam004 = 8;
        public static int tuningParam005 = 1;
        public static int tuningParam006 = 4;
        public static int tuningParam007 = 23;
        public static int tuningParam008 = 10;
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
        public static int tuningParam041 = 119;
        /**
         * tuningParam041 (119), tuningParam072 (114), tuningParam077 (122) and tuningParam327
         * (126) sit near the top of the range. The bulk of the other values fall between 1 and 30.
         */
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
        public static int tuningParam327 = 126;
        /**
         * A reassignment persists for the life of the loaded class. Every later reader sees the
         * new value, not the one written here, until the class is loaded again.
         */
        public static int tuningParam328;
        public static int tuningParam329 = 86;
        public static int tuningParam330 = 9;
        public static int tuningParam332 = 5;
        public static int tuningParam333 = 4;
        public static int tuningParam334 = 18;
        public static int tuningParam335 = 2;
    }
}
