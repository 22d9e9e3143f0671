/*
 * Holds a fixed table of named int constants and no behaviour: the class cannot be instantiated or
 * subclassed, so callers only read its static fields. Every initializer is a constant expression,
 * so the Java compiler copies each value into any class that reads it. A changed value therefore
 * reaches callers only after they are recompiled. The values rise strictly in the declared order
 * and no two are equal, so any of them can serve as distinct case labels in a switch. Runs of
 * consecutive values are split by gaps of unused integers, as noted at each break.
 */
package com.nornerio.mapvr_ui671;

/**
 * Final plus a private constructor means the only way to use this type is through its static
 * fields, for example R$layout.activity_main, spelled with the dollar sign as declared.
 */
public final class R$layout {
    /**
     * Private and empty so that no instance of this constant holder can be created from outside
     * the class.
     */
    private R$layout() {}

    /**
     * First of 21 consecutive values, 2131558428 through 2131558448, one per name in this run up
     * to activity_welcome; each next name is exactly one higher, so 2131558448 - 2131558428 + 1 =
     * 21.
     */
    public static final int activity_about_us = 2131558428;

    public static final int activity_cancel_account = 2131558429;

    public static final int activity_cehui = 2131558430;

    public static final int activity_cesu = 2131558431;

    public static final int activity_feedback = 2131558432;

    public static final int activity_live_complaint = 2131558433;

    public static final int activity_live_full_player = 2131558434;

    public static final int activity_live_player = 2131558435;

    public static final int activity_live_search = 2131558436;

    public static final int activity_login = 2131558437;

    public static final int activity_luopan = 2131558438;

    public static final int activity_main = 2131558439;

    public static final int activity_privacy_policy_user_agreement = 2131558440;

    public static final int activity_register = 2131558441;

    public static final int activity_search = 2131558442;

    public static final int activity_search_result = 2131558443;

    public static final int activity_search_scenic = 2131558444;

    public static final int activity_share_app = 2131558445;

    public static final int activity_user_agreement = 2131558446;

    public static final int activity_vip = 2131558447;

    public static final int activity_welcome = 2131558448;

    /**
     * The numbering jumps here from 2131558448 to 2131558467, so the 18 integers 2131558449 to
     * 2131558466 are not assigned in this class; the three dialog names then take 2131558467,
     * 2131558468 and 2131558469 in order.
     */
    public static final int dialog_hint = 2131558467;

    public static final int dialog_navigation = 2131558468;

    public static final int dialog_vip = 2131558469;

    /**
     * After a gap of 11 unused integers (2131558470 to 2131558480) begins a block of 1024
     * consecutive values, 2131558481 through 2131559504, made of 32 groups of 32 names each,
     * sorted by full name; this first group spans 2131558481 to 2131558512.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_amwaah7 = 2131558481;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_cqerlu20 = 2131558482;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_dlfqlo14 = 2131558483;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_ecumafb31 = 2131558484;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_ejrrzab26 = 2131558485;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_euiity24 = 2131558486;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_fjrvij9 = 2131558487;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_fmqkddb29 = 2131558488;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_gznzra0 = 2131558489;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_ioqymt19 = 2131558490;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_jvvncn13 = 2131558491;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_khzehbb27 = 2131558492;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_laojhk10 = 2131558493;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_lmwvll11 = 2131558494;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_mqnmgc2 = 2131558495;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_myxfnp15 = 2131558496;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_ngesbx23 = 2131558497;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_ogmimd3 = 2131558498;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_pikrpcb28 = 2131558499;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_pqebam12 = 2131558500;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_pwgref5 = 2131558501;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_rfpnxi8 = 2131558502;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_spgofq16 = 2131558503;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_tukhus18 = 2131558504;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_udehiz25 = 2131558505;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_uinhtg6 = 2131558506;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_ujajew22 = 2131558507;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_usfzgeb30 = 2131558508;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_uulkfb1 = 2131558509;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_vpoqne4 = 2131558510;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_xzglnv21 = 2131558511;

    public static final int fgwl_com_fgwl_awgqjjdt_bgiuas18_activity_yfzwwr17 = 2131558512;

    /**
     * Second group of 32, continuing with no gap from the previous group's last value 2131558512:
     * it spans 2131558513 to 2131558544, one value per name in sorted order.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_atkglbb27 = 2131558513;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_ayjuoz25 = 2131558514;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_bfioxfb31 = 2131558515;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_bnvxjn13 = 2131558516;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_cejhzl11 = 2131558517;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_ergwrcb28 = 2131558518;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_fnncit19 = 2131558519;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_gaaojdb29 = 2131558520;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_hbukyg6 = 2131558521;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_jemrkr17 = 2131558522;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_jqwtwm12 = 2131558523;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_kcnwdh7 = 2131558524;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_kepeza0 = 2131558525;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_ogvmfj9 = 2131558526;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_prrsov21 = 2131558527;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_rlmadc2 = 2131558528;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_sgbceeb30 = 2131558529;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_tkopkd3 = 2131558530;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_trphuq16 = 2131558531;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_vgepeu20 = 2131558532;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_vlfoxo14 = 2131558533;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_vnedqx23 = 2131558534;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_vppwyi8 = 2131558535;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_xjrmoe4 = 2131558536;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_xzoqdk10 = 2131558537;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_ybdegab26 = 2131558538;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_ylbpiy24 = 2131558539;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_yqkorw22 = 2131558540;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_yuvuvs18 = 2131558541;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_yyvmvf5 = 2131558542;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_zeuicp15 = 2131558543;

    public static final int fgwl_com_fgwl_awgqjjdt_csnooeb30_activity_ziuhqb1 = 2131558544;

    /**
     * Third group of 32 names, values 2131558545 to 2131558576; the first value equals the
     * previous group's last value 2131558544 plus one.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_chwngg6 = 2131558545;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_cjqoac2 = 2131558546;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_ffodlw22 = 2131558547;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_ghdufe4 = 2131558548;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_gmowom12 = 2131558549;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_habjgn13 = 2131558550;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_hbzasa0 = 2131558551;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_hxbuzi8 = 2131558552;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_iggdiz25 = 2131558553;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_jkfifx23 = 2131558554;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_jlagnbb27 = 2131558555;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_kfzans18 = 2131558556;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_kssfjcb28 = 2131558557;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_llpiqk10 = 2131558558;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_metwxy24 = 2131558559;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_mjzrneb30 = 2131558560;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_mrukmt19 = 2131558561;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_ovfvgv21 = 2131558562;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_pdeynh7 = 2131558563;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_qitmrf5 = 2131558564;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_qsvowr17 = 2131558565;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_sngtgj9 = 2131558566;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_sxsuqd3 = 2131558567;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_tcftvo14 = 2131558568;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_tljcgab26 = 2131558569;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_uxnbmdb29 = 2131558570;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_wtgjjl11 = 2131558571;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_wxlytq16 = 2131558572;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_xxbihfb31 = 2131558573;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_ydawpb1 = 2131558574;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_ykoeuu20 = 2131558575;

    public static final int fgwl_com_fgwl_awgqjjdt_dfjpqfb31_activity_zodrkp15 = 2131558576;

    /**
     * Fourth group of 32, spanning 2131558577 to 2131558608 with each sorted name exactly one
     * above the name before it.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_atvpyh7 = 2131558577;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_aygrbab26 = 2131558578;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_byqmma0 = 2131558579;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_ccjpie4 = 2131558580;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_cdxdgd3 = 2131558581;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_ffcagz25 = 2131558582;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_gwgxlu20 = 2131558583;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_hbnpdf5 = 2131558584;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_hbvmwl11 = 2131558585;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_hhqqcs18 = 2131558586;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_hpwvscb28 = 2131558587;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_hzmrgt19 = 2131558588;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_inwyry24 = 2131558589;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_iznmbm12 = 2131558590;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_jeoseeb30 = 2131558591;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_jtftnb1 = 2131558592;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_jusjxg6 = 2131558593;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_lsdgzfb31 = 2131558594;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_mmogti8 = 2131558595;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_nugiux23 = 2131558596;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_olfiibb27 = 2131558597;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_poopnw22 = 2131558598;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_rhnvhv21 = 2131558599;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_rrqsoq16 = 2131558600;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_sdifrc2 = 2131558601;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_sweytr17 = 2131558602;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_tswiun13 = 2131558603;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_vdeluj9 = 2131558604;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_wedbddb29 = 2131558605;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_wgdmsk10 = 2131558606;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_wiscdo14 = 2131558607;

    public static final int fgwl_com_fgwl_awgqjjdt_emxviq16_activity_yiymwp15 = 2131558608;

    /**
     * Fifth group of 32, spanning 2131558609 to 2131558640; 2131558640 - 2131558609 + 1 = 32
     * confirms there is no gap inside the group.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_abebnc2 = 2131558609;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_bdggst19 = 2131558610;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_bujyjd3 = 2131558611;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_cmxosu20 = 2131558612;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_ebhzai8 = 2131558613;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_ebmnqs18 = 2131558614;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_eetpsr17 = 2131558615;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_fnxybx23 = 2131558616;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_ganoxz25 = 2131558617;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_gboutb1 = 2131558618;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_hnmxyp15 = 2131558619;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_iczdzl11 = 2131558620;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_ijzhow22 = 2131558621;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_isgzqeb30 = 2131558622;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_ixqava0 = 2131558623;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_jiwfebb27 = 2131558624;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_keepnf5 = 2131558625;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_khvkqdb29 = 2131558626;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_kibhlcb28 = 2131558627;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_ltpyvv21 = 2131558628;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_lwslue4 = 2131558629;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_mbydxh7 = 2131558630;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_mfcfho14 = 2131558631;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_mgwphk10 = 2131558632;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_navrxq16 = 2131558633;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_plbxen13 = 2131558634;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_ttucpg6 = 2131558635;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_udmcmfb31 = 2131558636;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_ulndkab26 = 2131558637;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_vdjhnm12 = 2131558638;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_wrdcgj9 = 2131558639;

    public static final int fgwl_com_fgwl_awgqjjdt_fizkmh7_activity_yfsizy24 = 2131558640;

    /**
     * Sixth group of 32, spanning 2131558641 to 2131558672 and continuing directly from
     * 2131558640.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_cucnze4 = 2131558641;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_cxkhzy24 = 2131558642;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_dsxmdt19 = 2131558643;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_ennfyd3 = 2131558644;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_ffwytk10 = 2131558645;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_giumdm12 = 2131558646;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_gkzlhi8 = 2131558647;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_grpcpj9 = 2131558648;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_hhhbzbb27 = 2131558649;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_hnnhiz25 = 2131558650;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_hyzfgc2 = 2131558651;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_itmwldb29 = 2131558652;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_jewpgl11 = 2131558653;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_joqzqx23 = 2131558654;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_laguub1 = 2131558655;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_lbufdr17 = 2131558656;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_nbtcaab26 = 2131558657;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_nksbrg6 = 2131558658;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_nsatnfb31 = 2131558659;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_nzpfxq16 = 2131558660;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_omupqs18 = 2131558661;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_oqhuzo14 = 2131558662;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_otesyu20 = 2131558663;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_qttslf5 = 2131558664;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_rvjaaeb30 = 2131558665;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_sbrjtn13 = 2131558666;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_szqmkcb28 = 2131558667;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_ujnixv21 = 2131558668;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_viyjgh7 = 2131558669;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_vuoqyw22 = 2131558670;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_wosqdp15 = 2131558671;

    public static final int fgwl_com_fgwl_awgqjjdt_fqtzmo14_activity_zgkcra0 = 2131558672;

    /**
     * Seventh group of 32, spanning 2131558673 to 2131558704, again one value per name with no
     * gaps.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_aibmnr17 = 2131558673;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_avqaae4 = 2131558674;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_bakasl11 = 2131558675;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_ciffwb1 = 2131558676;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_ckiuacb28 = 2131558677;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_dzymdx23 = 2131558678;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_eqhaka0 = 2131558679;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_eypksg6 = 2131558680;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_fsnlxf5 = 2131558681;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_fwlnby24 = 2131558682;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_gdkgjq16 = 2131558683;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_ggmhsm12 = 2131558684;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_gnambbb27 = 2131558685;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_hfdiyc2 = 2131558686;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_hprhzeb30 = 2131558687;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_jjqygz25 = 2131558688;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_jkorqd3 = 2131558689;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_jtxoon13 = 2131558690;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_ksjrwi8 = 2131558691;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_maaerv21 = 2131558692;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_mvfeew22 = 2131558693;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_pfzzqh7 = 2131558694;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_qirapp15 = 2131558695;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_qnucas18 = 2131558696;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_syrmpdb29 = 2131558697;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_wgqrlo14 = 2131558698;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_wpfwnu20 = 2131558699;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_yqxczj9 = 2131558700;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_yviqiab26 = 2131558701;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_zeqqjk10 = 2131558702;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_zttzafb31 = 2131558703;

    public static final int fgwl_com_fgwl_awgqjjdt_girfwp15_activity_zzdhyt19 = 2131558704;

    /**
     * Eighth group of 32, spanning 2131558705 to 2131558736; it follows on from the previous
     * group's 2131558704.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_aymzjb1 = 2131558705;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_bgzqro14 = 2131558706;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_bhfmnf5 = 2131558707;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_cnrozcb28 = 2131558708;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_csdrww22 = 2131558709;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_demlsu20 = 2131558710;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_emjncj9 = 2131558711;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_faxcjh7 = 2131558712;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_gblwrk10 = 2131558713;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_hpivnz25 = 2131558714;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_huqbls18 = 2131558715;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_ixwktfb31 = 2131558716;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_kazwkab26 = 2131558717;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_kclqidb29 = 2131558718;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_mbgzyl11 = 2131558719;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_mcbysr17 = 2131558720;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_mtuteq16 = 2131558721;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_neusgc2 = 2131558722;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_npvcxx23 = 2131558723;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_oqtvcm12 = 2131558724;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_ormsaa0 = 2131558725;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_ppbyiv21 = 2131558726;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_qvejoe4 = 2131558727;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_rlhwvy24 = 2131558728;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_rqazhbb27 = 2131558729;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_tlkdhi8 = 2131558730;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_upfcrd3 = 2131558731;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_vtzkug6 = 2131558732;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_xeibheb30 = 2131558733;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_xseaqp15 = 2131558734;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_ztjcgn13 = 2131558735;

    public static final int fgwl_com_fgwl_awgqjjdt_goondz25_activity_ztmxdt19 = 2131558736;

    /**
     * Ninth group of 32, spanning 2131558737 to 2131558768.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_apgqgt19 = 2131558737;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_azvxwu20 = 2131558738;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_bvklvd3 = 2131558739;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_dxifefb31 = 2131558740;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_efcpkx23 = 2131558741;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_forlvv21 = 2131558742;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_fwbwuo14 = 2131558743;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_fykbyq16 = 2131558744;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_gakzgr17 = 2131558745;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_guovmn13 = 2131558746;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_hysgbdb29 = 2131558747;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_ifteiab26 = 2131558748;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_ihlbeg6 = 2131558749;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_jbvofl11 = 2131558750;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_jmxbcp15 = 2131558751;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_jtsjvy24 = 2131558752;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_juzfte4 = 2131558753;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_jzudrj9 = 2131558754;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_kinxmi8 = 2131558755;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_kmzdta0 = 2131558756;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_kpiqgeb30 = 2131558757;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_lvqrlf5 = 2131558758;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_mcadpc2 = 2131558759;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_ophpow22 = 2131558760;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_qingwcb28 = 2131558761;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_rmtytbb27 = 2131558762;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_rqcvxs18 = 2131558763;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_tmfalz25 = 2131558764;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_tresxk10 = 2131558765;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_ujomcb1 = 2131558766;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_ylofwm12 = 2131558767;

    public static final int fgwl_com_fgwl_awgqjjdt_hckjhk10_activity_zendjh7 = 2131558768;

    /**
     * Tenth group of 32, spanning 2131558769 to 2131558800; the group begins at 2131558481 + 9 ×
     * 32 = 2131558769.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_axrikl11 = 2131558769;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_bkuhkr17 = 2131558770;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_bmgrop15 = 2131558771;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_dbceqq16 = 2131558772;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_dwgxfa0 = 2131558773;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_ehzzju20 = 2131558774;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_fxezuo14 = 2131558775;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_gxqsxd3 = 2131558776;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_jlyereb30 = 2131558777;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_jukdxbb27 = 2131558778;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_jywtqj9 = 2131558779;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_kbzrhw22 = 2131558780;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_kecght19 = 2131558781;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_lsgbcf5 = 2131558782;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_lsuszk10 = 2131558783;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_magulg6 = 2131558784;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_mujldy24 = 2131558785;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_mvgjgn13 = 2131558786;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_odxozc2 = 2131558787;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_ptluee4 = 2131558788;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_ptukcs18 = 2131558789;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_qxrcodb29 = 2131558790;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_rhtfwm12 = 2131558791;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_uzvjyb1 = 2131558792;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_wbdjpcb28 = 2131558793;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_wewpqh7 = 2131558794;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_wjxjbz25 = 2131558795;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_woarsfb31 = 2131558796;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_ydxzoi8 = 2131558797;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_yjmlgx23 = 2131558798;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_ypqnjab26 = 2131558799;

    public static final int fgwl_com_fgwl_awgqjjdt_hvmvay24_activity_zqtsqv21 = 2131558800;

    /**
     * Eleventh group of 32, spanning 2131558801 to 2131558832.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_anpyzg6 = 2131558801;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_bkunuq16 = 2131558802;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_buogofb31 = 2131558803;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_cdvgxn13 = 2131558804;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_ciners18 = 2131558805;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_cvvdde4 = 2131558806;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_dgppup15 = 2131558807;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_etydhx23 = 2131558808;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_fcmlyz25 = 2131558809;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_flaxkw22 = 2131558810;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_gkamkf5 = 2131558811;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_grvzxv21 = 2131558812;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_gxzbxcb28 = 2131558813;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_hlnqkd3 = 2131558814;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_iehplu20 = 2131558815;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_irraem12 = 2131558816;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_jfvfro14 = 2131558817;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_kiavpl11 = 2131558818;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_kyparbb27 = 2131558819;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_mscfwi8 = 2131558820;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_mvziyj9 = 2131558821;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_nsfbya0 = 2131558822;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_pvlqxb1 = 2131558823;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_quxilh7 = 2131558824;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_trklgab26 = 2131558825;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_uhqfvdb29 = 2131558826;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_vkhhot19 = 2131558827;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_xseptc2 = 2131558828;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_yewpyy24 = 2131558829;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_ygkgpr17 = 2131558830;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_zapzbeb30 = 2131558831;

    public static final int fgwl_com_fgwl_awgqjjdt_idmybv21_activity_zyxmik10 = 2131558832;

    /**
     * Twelfth group of 32, spanning 2131558833 to 2131558864, one consecutive value per sorted
     * name.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_blvnycb28 = 2131558833;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_bwszln13 = 2131558834;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_bxluai8 = 2131558835;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_chbxsq16 = 2131558836;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_dbyhee4 = 2131558837;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_dwrazc2 = 2131558838;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_dzntceb30 = 2131558839;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_fhnkix23 = 2131558840;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_ghjmty24 = 2131558841;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_opfmwh7 = 2131558842;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_ormwbw22 = 2131558843;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_poocdf5 = 2131558844;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_pxnhmm12 = 2131558845;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_qdpqll11 = 2131558846;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_rxnyubb27 = 2131558847;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_sfalmz25 = 2131558848;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_sjrdvu20 = 2131558849;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_svvizs18 = 2131558850;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_tgagcj9 = 2131558851;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_tkgmffb31 = 2131558852;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_uigwbk10 = 2131558853;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_uwouft19 = 2131558854;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_vlrbjab26 = 2131558855;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_vpuxxd3 = 2131558856;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_wczkgb1 = 2131558857;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_wgvujdb29 = 2131558858;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_wuycgp15 = 2131558859;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_xjkryr17 = 2131558860;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_xwxcav21 = 2131558861;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_zetcya0 = 2131558862;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_znxipo14 = 2131558863;

    public static final int fgwl_com_fgwl_awgqjjdt_iynlcl11_activity_zxspbg6 = 2131558864;

    /**
     * Thirteenth group of 32, spanning 2131558865 to 2131558896; both qpagieb30 and qpfxybb27
     * appear here and still receive distinct adjacent values.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_aapbho14 = 2131558865;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_bqkqydb29 = 2131558866;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_cjbfmp15 = 2131558867;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_dlpsxs18 = 2131558868;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_dofnte4 = 2131558869;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_ejqkch7 = 2131558870;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_fyaczx23 = 2131558871;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_hajyoq16 = 2131558872;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_htzzcg6 = 2131558873;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_iuuyrz25 = 2131558874;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_jazjaab26 = 2131558875;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_jszdby24 = 2131558876;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_jyxqsv21 = 2131558877;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_kaozlb1 = 2131558878;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_letuqf5 = 2131558879;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_ltyutl11 = 2131558880;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_maakli8 = 2131558881;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_muhrdj9 = 2131558882;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_oertsd3 = 2131558883;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_ofcbzu20 = 2131558884;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_oghdecb28 = 2131558885;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_onheir17 = 2131558886;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_onjihm12 = 2131558887;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_pitdqa0 = 2131558888;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_pxmhct19 = 2131558889;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_qpagieb30 = 2131558890;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_qpfxybb27 = 2131558891;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_qzjllw22 = 2131558892;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_shizak10 = 2131558893;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_tmdcifb31 = 2131558894;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_xbtycc2 = 2131558895;

    public static final int fgwl_com_fgwl_awgqjjdt_kalwmbb27_activity_zyijvn13 = 2131558896;

    /**
     * Fourteenth group of 32, spanning 2131558897 to 2131558928.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_ahhvuw22 = 2131558897;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_bfuxvr17 = 2131558898;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_cguuax23 = 2131558899;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_djsxhp15 = 2131558900;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_ecdmpo14 = 2131558901;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_giphuc2 = 2131558902;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_gkjuzd3 = 2131558903;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_hesbtl11 = 2131558904;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_ibnyou20 = 2131558905;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_ijftsdb29 = 2131558906;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_jdtjhe4 = 2131558907;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_jrziui8 = 2131558908;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_kvyqbt19 = 2131558909;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_kwgohfb31 = 2131558910;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_lyyhoz25 = 2131558911;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_naulaeb30 = 2131558912;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_ngeqvab26 = 2131558913;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_nxpiky24 = 2131558914;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_ovorav21 = 2131558915;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_oyetqa0 = 2131558916;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_plcruk10 = 2131558917;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_plfzoh7 = 2131558918;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_qtyaxb1 = 2131558919;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_rdnpwf5 = 2131558920;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_rpixzj9 = 2131558921;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_styhjm12 = 2131558922;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_uijgbq16 = 2131558923;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_vjlfqbb27 = 2131558924;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_vlpwan13 = 2131558925;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_wawwvcb28 = 2131558926;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_wmebtg6 = 2131558927;

    public static final int fgwl_com_fgwl_awgqjjdt_kqeekx23_activity_xxpavs18 = 2131558928;

    /**
     * Fifteenth group of 32, spanning 2131558929 to 2131558960; it begins at 2131558481 + 14 × 32
     * = 2131558929.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_bbayex23 = 2131558929;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_cbddth7 = 2131558930;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_colaxo14 = 2131558931;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_filzsr17 = 2131558932;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_gaonhw22 = 2131558933;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_hdumui8 = 2131558934;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_hjkaoeb30 = 2131558935;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_hrddyz25 = 2131558936;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_jyzieu20 = 2131558937;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_kncrpcb28 = 2131558938;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_lgdjnf5 = 2131558939;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_lmksxl11 = 2131558940;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_ltaqbq16 = 2131558941;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_mctxbs18 = 2131558942;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_msftrc2 = 2131558943;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_oevdid3 = 2131558944;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_owlofe4 = 2131558945;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_pcnnua0 = 2131558946;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_pohyoab26 = 2131558947;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_rhfwsb1 = 2131558948;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_sqtcak10 = 2131558949;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_srgkqbb27 = 2131558950;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_usilpdb29 = 2131558951;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_vhmjbj9 = 2131558952;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_vthvhfb31 = 2131558953;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_vyirgg6 = 2131558954;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_xnwaky24 = 2131558955;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_xuhiut19 = 2131558956;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_xyvuap15 = 2131558957;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_yacdfv21 = 2131558958;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_zbmzin13 = 2131558959;

    public static final int fgwl_com_fgwl_awgqjjdt_lwthrcb28_activity_zeklfm12 = 2131558960;

    /**
     * Sixteenth group of 32, spanning 2131558961 to 2131558992, which closes the first half (512
     * values) of the 1024-value block.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_bnbafm12 = 2131558961;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_bpzrcfb31 = 2131558962;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_dvazwf5 = 2131558963;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_eacigb1 = 2131558964;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_epuptcb28 = 2131558965;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_flgbny24 = 2131558966;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_frcuzp15 = 2131558967;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_gcsfrk10 = 2131558968;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_girzqu20 = 2131558969;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_gokmsw22 = 2131558970;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_hulzez25 = 2131558971;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_jngyql11 = 2131558972;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_lhikus18 = 2131558973;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_mperih7 = 2131558974;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_mwiqft19 = 2131558975;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_nkvjlab26 = 2131558976;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_owgzcg6 = 2131558977;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_qdpric2 = 2131558978;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_qdzridb29 = 2131558979;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_qokfvj9 = 2131558980;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_rvlbmn13 = 2131558981;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_svvqeo14 = 2131558982;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_tazjod3 = 2131558983;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_ueoihbb27 = 2131558984;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_uuiwqv21 = 2131558985;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_uyjzfx23 = 2131558986;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_vtrilr17 = 2131558987;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_vvobde4 = 2131558988;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_wxxsyeb30 = 2131558989;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_xqjhzq16 = 2131558990;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_yoozpa0 = 2131558991;

    public static final int fgwl_com_fgwl_awgqjjdt_mwgrwn13_activity_yrqozi8 = 2131558992;

    /**
     * Seventeenth group of 32, opening the second half of the block: it spans 2131558993 to
     * 2131559024.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_apdoxi8 = 2131558993;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_axoqzo14 = 2131558994;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_axwfia0 = 2131558995;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_bvjzkc2 = 2131558996;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_djkxes18 = 2131558997;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_epzwrz25 = 2131558998;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_frstveb30 = 2131558999;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_gjjlop15 = 2131559000;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_jhegon13 = 2131559001;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_jmcqtdb29 = 2131559002;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_lhorwm12 = 2131559003;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_lldnrl11 = 2131559004;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_lpepvab26 = 2131559005;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_npqjuq16 = 2131559006;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_qepleb1 = 2131559007;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_qndzak10 = 2131559008;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_rluhfbb27 = 2131559009;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_tatsst19 = 2131559010;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_vdhxnfb31 = 2131559011;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_vjnpbj9 = 2131559012;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_wimmse4 = 2131559013;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_wxmycv21 = 2131559014;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_xedqlr17 = 2131559015;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_yauoux23 = 2131559016;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_ydiurf5 = 2131559017;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_ypigvw22 = 2131559018;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_zddkhy24 = 2131559019;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_zfmcth7 = 2131559020;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_zkdqgg6 = 2131559021;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_zrzmbd3 = 2131559022;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_ztbbdcb28 = 2131559023;

    public static final int fgwl_com_fgwl_awgqjjdt_nrkfyb1_activity_zyjqyu20 = 2131559024;

    /**
     * Eighteenth group of 32, spanning 2131559025 to 2131559056.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_anlbck10 = 2131559025;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_bhszgl11 = 2131559026;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_bnnoqj9 = 2131559027;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_boqhxeb30 = 2131559028;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_cissqd3 = 2131559029;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_ddudhx23 = 2131559030;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_dremoa0 = 2131559031;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_eufkdg6 = 2131559032;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_geadou20 = 2131559033;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_goyoks18 = 2131559034;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_hvzloz25 = 2131559035;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_lobjwe4 = 2131559036;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_nkftqq16 = 2131559037;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_oazjji8 = 2131559038;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_ofjady24 = 2131559039;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_orupop15 = 2131559040;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_pbikjo14 = 2131559041;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_pweedb1 = 2131559042;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_rekbycb28 = 2131559043;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_riobmfb31 = 2131559044;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_rspkfab26 = 2131559045;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_smxdfbb27 = 2131559046;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_tqfxvdb29 = 2131559047;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_tslxgw22 = 2131559048;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_urhtsm12 = 2131559049;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_uwabet19 = 2131559050;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_vqlkuh7 = 2131559051;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_wbodqf5 = 2131559052;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_wsfcic2 = 2131559053;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_ydsjcr17 = 2131559054;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_zbeyen13 = 2131559055;

    public static final int fgwl_com_fgwl_awgqjjdt_nvujda0_activity_zewhyv21 = 2131559056;

    /**
     * Nineteenth group of 32, spanning 2131559057 to 2131559088, continuing without a gap from
     * 2131559056.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_daoldd3 = 2131559057;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_dkffhdb29 = 2131559058;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_ffezvs18 = 2131559059;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_gfqhex23 = 2131559060;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_gjgwmb1 = 2131559061;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_gpntvbb27 = 2131559062;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_gvsxpn13 = 2131559063;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_gxcricb28 = 2131559064;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_hcrlfab26 = 2131559065;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_jbzybw22 = 2131559066;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_jvqlpo14 = 2131559067;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_jyzjta0 = 2131559068;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_kgxjbp15 = 2131559069;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_mjhmbg6 = 2131559070;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_mlrwteb30 = 2131559071;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_mrxaeq16 = 2131559072;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_mtbkih7 = 2131559073;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_pgnsju20 = 2131559074;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_pipyiz25 = 2131559075;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_qczger17 = 2131559076;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_rhoxpf5 = 2131559077;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_rrzszi8 = 2131559078;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_slbday24 = 2131559079;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_slmfdfb31 = 2131559080;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_szzzcv21 = 2131559081;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_ulrcle4 = 2131559082;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_uzxpgc2 = 2131559083;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_vzzkgt19 = 2131559084;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_wgdlvj9 = 2131559085;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_wuguxk10 = 2131559086;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_xzumll11 = 2131559087;

    public static final int fgwl_com_fgwl_awgqjjdt_odpirr17_activity_zhwlfm12 = 2131559088;

    /**
     * Twentieth group of 32, spanning 2131559089 to 2131559120; it begins at 2131558481 + 19 × 32
     * = 2131559089.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_altrmb1 = 2131559089;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_bwtrbcb28 = 2131559090;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_cadifv21 = 2131559091;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_dkfyct19 = 2131559092;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_fbmqlh7 = 2131559093;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_fkcpfeb30 = 2131559094;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_fwcjgq16 = 2131559095;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_gkbmpw22 = 2131559096;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_gkqlpn13 = 2131559097;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_hypdha0 = 2131559098;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_ijtnjz25 = 2131559099;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_ilqqep15 = 2131559100;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_isiaqd3 = 2131559101;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_jbthli8 = 2131559102;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_jniuys18 = 2131559103;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_lrweyf5 = 2131559104;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_lxjhku20 = 2131559105;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_maimxx23 = 2131559106;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_mrxpmdb29 = 2131559107;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_nkrvho14 = 2131559108;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_nqgwxr17 = 2131559109;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_oiinpk10 = 2131559110;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_olbwdl11 = 2131559111;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_oubqkab26 = 2131559112;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_rwgwom12 = 2131559113;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_sguicj9 = 2131559114;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_tlqlrc2 = 2131559115;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_vmynabb27 = 2131559116;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_wmorve4 = 2131559117;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_xttfrfb31 = 2131559118;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_ysgpgy24 = 2131559119;

    public static final int fgwl_com_fgwl_awgqjjdt_oiqfdm12_activity_zrplvg6 = 2131559120;

    /**
     * Twenty-first group of 32, spanning 2131559121 to 2131559152.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_acreak10 = 2131559121;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_apivpt19 = 2131559122;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_ayasafb31 = 2131559123;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_ciwkuw22 = 2131559124;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_denwmv21 = 2131559125;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_ehyxrf5 = 2131559126;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_fhhhyj9 = 2131559127;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_fmpotc2 = 2131559128;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_gimadq16 = 2131559129;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_isfnnm12 = 2131559130;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_juhyve4 = 2131559131;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_kwneti8 = 2131559132;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_lixxdr17 = 2131559133;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_mhjunab26 = 2131559134;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_mrbgjeb30 = 2131559135;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_nhsfmdb29 = 2131559136;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_njkhscb28 = 2131559137;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_ntdmzz25 = 2131559138;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_okqvxs18 = 2131559139;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_omtlsa0 = 2131559140;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_pentbh7 = 2131559141;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_prfgpu20 = 2131559142;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_sldrll11 = 2131559143;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_thdevbb27 = 2131559144;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_tvyahx23 = 2131559145;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_ubjlkn13 = 2131559146;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_ufjbkb1 = 2131559147;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_ujqsdg6 = 2131559148;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_xitukd3 = 2131559149;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_xnocvy24 = 2131559150;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_ygwjjo14 = 2131559151;

    public static final int fgwl_com_fgwl_awgqjjdt_ojpqad3_activity_zgxaip15 = 2131559152;

    /**
     * Twenty-second group of 32, spanning 2131559153 to 2131559184.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_afrkpw22 = 2131559153;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_axekdab26 = 2131559154;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_ayvcvh7 = 2131559155;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_bqzidu20 = 2131559156;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_drpugcb28 = 2131559157;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_egwkyj9 = 2131559158;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_fjwteg6 = 2131559159;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_fyrryf5 = 2131559160;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_hhidtx23 = 2131559161;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_hhrvbfb31 = 2131559162;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_hzmavo14 = 2131559163;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_jembdc2 = 2131559164;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_jujopp15 = 2131559165;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_kdaxcr17 = 2131559166;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_lhxswy24 = 2131559167;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_lzkoul11 = 2131559168;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_mmsays18 = 2131559169;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_oborqbb27 = 2131559170;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_oilkov21 = 2131559171;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_ouwwweb30 = 2131559172;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_ozswldb29 = 2131559173;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_pdzvob1 = 2131559174;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_qgnqbm12 = 2131559175;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_saoqsq16 = 2131559176;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_uumobi8 = 2131559177;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_vntjgd3 = 2131559178;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_vodaxk10 = 2131559179;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_wmsnet19 = 2131559180;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_wzfxpn13 = 2131559181;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_ybfvyz25 = 2131559182;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_zojxza0 = 2131559183;

    public static final int fgwl_com_fgwl_awgqjjdt_pxwdhg6_activity_zusvoe4 = 2131559184;

    /**
     * Twenty-third group of 32, spanning 2131559185 to 2131559216, one consecutive value per
     * sorted name.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_azbypfb31 = 2131559185;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_byqvhn13 = 2131559186;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_cdmefp15 = 2131559187;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_dusgpo14 = 2131559188;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_dwlxzb1 = 2131559189;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_eccvba0 = 2131559190;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_fdvyje4 = 2131559191;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_fdzlvk10 = 2131559192;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_fxyttx23 = 2131559193;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_hgwmuh7 = 2131559194;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_jiijrs18 = 2131559195;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_jkmqol11 = 2131559196;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_kqvjym12 = 2131559197;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_lizgkq16 = 2131559198;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_lxnvgc2 = 2131559199;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_mgcnni8 = 2131559200;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_newfyd3 = 2131559201;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_ngyelcb28 = 2131559202;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_nvfgyg6 = 2131559203;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_nxrxxbb27 = 2131559204;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_obdorab26 = 2131559205;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_oiqsydb29 = 2131559206;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_qqwflr17 = 2131559207;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_rzfbiw22 = 2131559208;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_rzrtcv21 = 2131559209;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_tcaift19 = 2131559210;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_tkfqrj9 = 2131559211;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_vfweou20 = 2131559212;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_wreymf5 = 2131559213;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_xlklweb30 = 2131559214;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_yqirdz25 = 2131559215;

    public static final int fgwl_com_fgwl_awgqjjdt_qeeqke4_activity_yvulry24 = 2131559216;

    /**
     * Twenty-fourth group of 32, spanning 2131559217 to 2131559248.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_ajgmnq16 = 2131559217;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_bgiamy24 = 2131559218;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_bgxawz25 = 2131559219;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_cgrgzb1 = 2131559220;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_cmrjlo14 = 2131559221;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_duetqw22 = 2131559222;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_dwxwhc2 = 2131559223;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_elqteeb30 = 2131559224;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_fnmikbb27 = 2131559225;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_gfrmhl11 = 2131559226;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_gmgsqa0 = 2131559227;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_jegthr17 = 2131559228;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_knphie4 = 2131559229;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_ljzwuu20 = 2131559230;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_mlcwgh7 = 2131559231;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_mnirfdb29 = 2131559232;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_nykqym12 = 2131559233;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_oyfamj9 = 2131559234;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_oyfkyi8 = 2131559235;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_qlccpfb31 = 2131559236;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_rbmoyt19 = 2131559237;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_rljfkk10 = 2131559238;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_rsimscb28 = 2131559239;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_svmtqs18 = 2131559240;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_trdlcd3 = 2131559241;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_ufhufn13 = 2131559242;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_vgtobf5 = 2131559243;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_xanhgv21 = 2131559244;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_ybiudab26 = 2131559245;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_yqxpfx23 = 2131559246;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_yvxaxp15 = 2131559247;

    public static final int fgwl_com_fgwl_awgqjjdt_qmeqej9_activity_zgmndg6 = 2131559248;

    /**
     * Twenty-fifth group of 32, spanning 2131559249 to 2131559280; it begins at 2131558481 + 24 ×
     * 32 = 2131559249.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_acegidb29 = 2131559249;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_aeliqd3 = 2131559250;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_awaclp15 = 2131559251;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_bdcfnn13 = 2131559252;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_diqtvj9 = 2131559253;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_dvmxxbb27 = 2131559254;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_ebgnix23 = 2131559255;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_hlaffv21 = 2131559256;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_hurxja0 = 2131559257;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_irpgicb28 = 2131559258;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_ishvhh7 = 2131559259;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_jjwhft19 = 2131559260;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_jnngvfb31 = 2131559261;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_kdqkju20 = 2131559262;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_kyuwef5 = 2131559263;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_lmwkxz25 = 2131559264;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_mdfdlo14 = 2131559265;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_nayonc2 = 2131559266;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_nbvmbeb30 = 2131559267;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_nopkqi8 = 2131559268;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_nushue4 = 2131559269;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_obpudr17 = 2131559270;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_qipsal11 = 2131559271;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_qiwery24 = 2131559272;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_rurmxk10 = 2131559273;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_tbcmhab26 = 2131559274;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_ultwzq16 = 2131559275;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_vggbdw22 = 2131559276;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_vxzyib1 = 2131559277;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_wcxzus18 = 2131559278;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_yaosbm12 = 2131559279;

    public static final int fgwl_com_fgwl_awgqjjdt_sjchddb29_activity_zyizlg6 = 2131559280;

    /**
     * Twenty-sixth group of 32, spanning 2131559281 to 2131559312.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_agjmnfb31 = 2131559281;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_akftff5 = 2131559282;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_apktpe4 = 2131559283;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_btacrt19 = 2131559284;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_bubxac2 = 2131559285;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_dgaqmy24 = 2131559286;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_evgmfab26 = 2131559287;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_fjtmxeb30 = 2131559288;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_greifa0 = 2131559289;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_gvntai8 = 2131559290;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_iffoes18 = 2131559291;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_iufcvz25 = 2131559292;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_jpxnho14 = 2131559293;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_kkelch7 = 2131559294;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_kqyynw22 = 2131559295;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_ktfcucb28 = 2131559296;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_lnmhll11 = 2131559297;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_mgzpku20 = 2131559298;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_ntxztn13 = 2131559299;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_nwwtak10 = 2131559300;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_odkgej9 = 2131559301;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_orjksr17 = 2131559302;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_pefrzb1 = 2131559303;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_rampbm12 = 2131559304;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_rqhuid3 = 2131559305;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_shemfp15 = 2131559306;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_tllrzdb29 = 2131559307;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_txkgxbb27 = 2131559308;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_uifjgq16 = 2131559309;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_wknatg6 = 2131559310;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_yezhvv21 = 2131559311;

    public static final int fgwl_com_fgwl_awgqjjdt_tnxcxw22_activity_zydmex23 = 2131559312;

    /**
     * Twenty-seventh group of 32, spanning 2131559313 to 2131559344.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_axuxzy24 = 2131559313;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_dvxxvc2 = 2131559314;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_eedexfb31 = 2131559315;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_fpbxhd3 = 2131559316;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_gdwenk10 = 2131559317;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_guodxb1 = 2131559318;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_ilpgcr17 = 2131559319;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_imnkzm12 = 2131559320;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_iwhyvo14 = 2131559321;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_kfnldg6 = 2131559322;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_kxvefcb28 = 2131559323;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_lprzsp15 = 2131559324;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_lrctqw22 = 2131559325;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_nmouqj9 = 2131559326;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_nqdkit19 = 2131559327;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_nuknhz25 = 2131559328;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_ovcqii8 = 2131559329;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_owwxqq16 = 2131559330;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_qicpdn13 = 2131559331;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_rtnkru20 = 2131559332;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_sfrrtx23 = 2131559333;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_tslrvh7 = 2131559334;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_vsvjts18 = 2131559335;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_vuftaeb30 = 2131559336;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_vwdoqbb27 = 2131559337;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_vwhzaab26 = 2131559338;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_wbctpa0 = 2131559339;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_wfjhkdb29 = 2131559340;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_wxgbdl11 = 2131559341;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_xssegf5 = 2131559342;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_ycvrev21 = 2131559343;

    public static final int fgwl_com_fgwl_awgqjjdt_uwbuqi8_activity_ykjmce4 = 2131559344;

    /**
     * Twenty-eighth group of 32, spanning 2131559345 to 2131559376, continuing directly from
     * 2131559344.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_amjoye4 = 2131559345;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_bxtmom12 = 2131559346;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_dlfxhbb27 = 2131559347;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_ezzzzx23 = 2131559348;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_fgvnffb31 = 2131559349;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_gbuzdq16 = 2131559350;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_gyafrv21 = 2131559351;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_jafxur17 = 2131559352;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_jhdoow22 = 2131559353;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_jsjgwcb28 = 2131559354;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_kmmgyk10 = 2131559355;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_luxamb1 = 2131559356;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_mvuijl11 = 2131559357;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_nopgbab26 = 2131559358;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_plfosdb29 = 2131559359;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_ptsdig6 = 2131559360;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_qvgmbs18 = 2131559361;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_rcxwec2 = 2131559362;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_rlsbui8 = 2131559363;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_rnfcin13 = 2131559364;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_skrffeb30 = 2131559365;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_tepqmp15 = 2131559366;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_tkrgbj9 = 2131559367;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_tvhkgz25 = 2131559368;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_tvifsa0 = 2131559369;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_ubggit19 = 2131559370;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_uktmvf5 = 2131559371;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_wywvcu20 = 2131559372;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_xherwh7 = 2131559373;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_xmyegy24 = 2131559374;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_xyiavo14 = 2131559375;

    public static final int fgwl_com_fgwl_awgqjjdt_vjpzeab26_activity_yizrxd3 = 2131559376;

    /**
     * Twenty-ninth group of 32, spanning 2131559377 to 2131559408.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_baeaqg6 = 2131559377;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_dksmwl11 = 2131559378;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_ezqcgd3 = 2131559379;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_fzrjak10 = 2131559380;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_gpfswh7 = 2131559381;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_hfnxkx23 = 2131559382;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_hgtaceb30 = 2131559383;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_hzmkedb29 = 2131559384;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_icnzhv21 = 2131559385;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_ifuwmfb31 = 2131559386;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_imtkfa0 = 2131559387;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_kwyldf5 = 2131559388;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_loajhcb28 = 2131559389;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_ntlwqw22 = 2131559390;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_prssubb27 = 2131559391;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_pvyjop15 = 2131559392;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_pvymwi8 = 2131559393;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_qbvdhz25 = 2131559394;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_qpbzcr17 = 2131559395;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_qremes18 = 2131559396;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_qsshny24 = 2131559397;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_rnetnu20 = 2131559398;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_rsbrbab26 = 2131559399;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_stcjxn13 = 2131559400;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_tehozc2 = 2131559401;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_tretzq16 = 2131559402;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_ukmpko14 = 2131559403;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_uxkqwt19 = 2131559404;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_wuourj9 = 2131559405;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_xymvjb1 = 2131559406;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_zawyme4 = 2131559407;

    public static final int fgwl_com_fgwl_awgqjjdt_wgzfzu20_activity_zrlgkm12 = 2131559408;

    /**
     * Thirtieth group of 32, spanning 2131559409 to 2131559440; it begins at 2131558481 + 29 × 32
     * = 2131559409.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_alvpuo14 = 2131559409;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_aoylsa0 = 2131559410;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_ataufh7 = 2131559411;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_bjfwki8 = 2131559412;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_bjrdax23 = 2131559413;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_bmkqur17 = 2131559414;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_dadyteb30 = 2131559415;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_dmievm12 = 2131559416;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_ecocnl11 = 2131559417;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_etyqnn13 = 2131559418;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_gmxbqdb29 = 2131559419;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_ipmtwe4 = 2131559420;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_jyemjcb28 = 2131559421;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_mmzppc2 = 2131559422;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_mxmxyz25 = 2131559423;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_nopkqfb31 = 2131559424;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_ouffjk10 = 2131559425;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_qbtysp15 = 2131559426;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_rdqgkab26 = 2131559427;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_shroeb1 = 2131559428;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_sinnqg6 = 2131559429;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_smfiiw22 = 2131559430;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_thhtod3 = 2131559431;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_vkcbbs18 = 2131559432;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_wauukj9 = 2131559433;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_wqaldv21 = 2131559434;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_wrraht19 = 2131559435;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_xleavq16 = 2131559436;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_xlvfiu20 = 2131559437;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_ypqlcy24 = 2131559438;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_ziegqbb27 = 2131559439;

    public static final int fgwl_com_fgwl_awgqjjdt_xbyrqc2_activity_zparpf5 = 2131559440;

    /**
     * Thirty-first group of 32, spanning 2131559441 to 2131559472.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_bbutqn13 = 2131559441;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_cbegil11 = 2131559442;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_copdrbb27 = 2131559443;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_cznqxw22 = 2131559444;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_efbgox23 = 2131559445;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_ekiigeb30 = 2131559446;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_eofrgv21 = 2131559447;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_hcwnct19 = 2131559448;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_hmoyscb28 = 2131559449;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_hnkbrm12 = 2131559450;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_hpewfs18 = 2131559451;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_hugpqh7 = 2131559452;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_ivwtuf5 = 2131559453;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_jfirsa0 = 2131559454;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_jnthbi8 = 2131559455;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_jwujcq16 = 2131559456;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_ptqikd3 = 2131559457;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_qwybhfb31 = 2131559458;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_rjuluab26 = 2131559459;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_rkchfdb29 = 2131559460;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_srzjak10 = 2131559461;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_stiuio14 = 2131559462;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_sylxmy24 = 2131559463;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_tgmtpu20 = 2131559464;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_tskndb1 = 2131559465;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_twdzee4 = 2131559466;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_unwnhg6 = 2131559467;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_xkjkvp15 = 2131559468;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_ykscnz25 = 2131559469;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_ymmbkr17 = 2131559470;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_zbvtqj9 = 2131559471;

    public static final int fgwl_com_fgwl_awgqjjdt_ylhdyt19_activity_zewihc2 = 2131559472;

    /**
     * Last group of 32, spanning 2131559473 to 2131559504, so the whole block ends at 2131558481 +
     * 1024 - 1 = 2131559504.
     */
    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_arsmrm12 = 2131559473;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_axgnqb1 = 2131559474;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_cmmmqh7 = 2131559475;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_cngomd3 = 2131559476;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_dujpecb28 = 2131559477;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_fyywjl11 = 2131559478;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_fzbiwy24 = 2131559479;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_gdkbkf5 = 2131559480;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_hbeqefb31 = 2131559481;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_hepwnt19 = 2131559482;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_hgltia0 = 2131559483;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_hhqzoi8 = 2131559484;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_jdiuyo14 = 2131559485;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_jqgjtc2 = 2131559486;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_jtmyqu20 = 2131559487;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_kowavab26 = 2131559488;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_kqnzrx23 = 2131559489;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_lltwug6 = 2131559490;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_lndjqp15 = 2131559491;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_mrgvne4 = 2131559492;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_nvtekj9 = 2131559493;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_ocilok10 = 2131559494;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_tkpqgbb27 = 2131559495;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_uqcuks18 = 2131559496;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_vpsjlv21 = 2131559497;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_wopxbq16 = 2131559498;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_wsciqdb29 = 2131559499;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_wtloon13 = 2131559500;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_xjvtmw22 = 2131559501;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_xtxzfr17 = 2131559502;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_zqpjzz25 = 2131559503;

    public static final int fgwl_com_fgwl_awgqjjdt_zlrgqf5_activity_zyyydeb30 = 2131559504;

    /**
     * Continues with no gap from the block's last value 2131559504: the six fragment names take
     * 2131559505 through 2131559510 in sorted order.
     */
    public static final int fragment_demostic = 2131559505;

    public static final int fragment_foreign = 2131559506;

    public static final int fragment_live = 2131559507;

    public static final int fragment_map = 2131559508;

    public static final int fragment_setting = 2131559509;

    public static final int fragment_view_classify = 2131559510;

    /**
     * Takes 2131559511, directly after the last fragment value; the next name then jumps to
     * 2131559521, leaving the nine integers 2131559512 to 2131559520 unassigned here.
     */
    public static final int item_country_recyclerview = 2131559511;

    /**
     * Starts a run of four consecutive values, 2131559521 to 2131559524, covering the remaining
     * item names.
     */
    public static final int item_live_recyclerview = 2131559521;

    public static final int item_search_recylcerview = 2131559522;

    public static final int item_view_recyclerview = 2131559523;

    public static final int item_vip_recyclerview = 2131559524;

    /**
     * The numbering skips 23 integers (2131559525 to 2131559547) before this value; the next name
     * follows at 2131559549 with no gap.
     */
    public static final int layout_no_data = 2131559548;

    public static final int live_layout_cover = 2131559549;

    /**
     * Last and highest value in the class; 79 integers, 2131559550 to 2131559628, lie unused
     * between it and the previous constant, so the strict ascending order still holds.
     */
    public static final int view_fragment_tab = 2131559629;
}
