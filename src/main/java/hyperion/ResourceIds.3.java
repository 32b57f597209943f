package hyperion;

// Nested holders of generated resource identifiers; each field is named after its id value.
public final class ResourceIds {
  /**
   * Every value in this holder has the upper hex digits 7f08, and the field name spells the full
   * value in hex. A new entry must keep that pairing, or the name will no longer match the id it
   * holds.
   */
  public static final class ActionDispatcher3 {
    /**
     * Worked check of the naming rule: 0x7f0801dd is 0x7f080000 (2131230720) plus 0x1dd (477),
     * which gives 2131231197.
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

    public static int res7f08002c = 2131230764;

    public static int res7f08005a = 2131230810;

    public static int res7f08003d = 2131230781;

    public static int res7f080070 = 2131230832;

    public static int res7f080068 = 2131230824;

    public static int res7f080030 = 2131230768;

    /**
     * This field and index do not follow the hex naming rule. Their values, 0x7f08003a and
     * 0x7f08003b, sit in the gaps between res7f080039 and res7f08003c. Renaming either one will
     * break every caller that uses these exact names.
     */
    public static int host = 2131230778;

    public static int res7f0801c7 = 2131231175;

    public static int res7f080043 = 2131230787;

    /**
     * Holds 0x7f08003b, the slot right after host. No res7f08003b field exists, so this name is
     * the only handle for that value.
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
     * The private constructor makes sure each holder is only a namespace for static fields and is
     * never instantiated.
     */
    private ActionDispatcher3() {
    }
  }

  /**
   * Values here share the upper hex digits 7f0b. The field order follows no sort, so callers must
   * look up ids by name and never by position.
   */
  public static final class LauncherTaskDispatcher {
    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * be used as switch case labels, and any code in the program can reassign them at runtime.
     * Worked check: 0x7f0b0000 is 2131427328, and 0x1c1 (449) added to it gives 2131427777.
     */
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

    private LauncherTaskDispatcher() {
    }
  }

  /**
   * Values here share the upper hex digits 7f0c. Only five entries exist, so callers must read ids
   * through these names and never compute them from the base.
   */
  public static final class LayoutIds {
    /**
     * Worked check: 0x7f0c0000 is 2131492864, and 0x13 (19) added to it gives 2131492883.
     */
    public static int res7f0c0013 = 2131492883;

    public static int res7f0c0004 = 2131492868;

    public static int res7f0c0000 = 2131492864;

    /**
     * This entry jumps to offset 0x63 (99) and breaks the run of low offsets in this holder:
     * 2131492864 + 99 = 2131492963.
     */
    public static int res7f0c0063 = 2131492963;

    public static int res7f0c0001 = 2131492865;

    private LayoutIds() {
    }
  }

  /**
   * Values here share the upper hex digits 7f0d, with offsets 0 through 5 and then 9. Offsets 6 to
   * 8 have no field, so a loop from the base over consecutive ids would hit values that no name in
   * this holder stands for.
   */
  public static final class PoolSpec {
    /**
     * Worked check: 0x7f0d0000 is 2131558400, and offset 3 added to it gives 2131558403.
     */
    public static int res7f0d0003 = 2131558403;

    public static int res7f0d0009 = 2131558409;

    public static int res7f0d0002 = 2131558402;

    public static int res7f0d0000 = 2131558400;

    public static int res7f0d0004 = 2131558404;

    public static int res7f0d0005 = 2131558405;

    public static int res7f0d0001 = 2131558401;

    private PoolSpec() {
    }
  }
}
