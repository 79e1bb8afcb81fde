package com.lanvetor.dyzethadithet;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int hint=0x7f070000;
    }
    public static final class drawable {
        public static final int hyrja=0x7f020000;
        public static final int ic_action_kerko=0x7f020001;
        public static final int ic_action_search=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int ic_tab_example_selected=0x7f020004;
        public static final int ic_tab_example_selected1=0x7f020005;
        public static final int ic_tab_example_selected12=0x7f020006;
        public static final int ic_tab_example_selected2=0x7f020007;
        public static final int ikona_play=0x7f020008;
        public static final int info=0x7f020009;
        public static final int kerko=0x7f02000a;
        public static final int play_ikona=0x7f02000b;
    }
    public static final class id {
        public static final int arabisht=0x7f090011;
        public static final int button14=0x7f090008;
        public static final int buttontext4=0x7f090006;
        public static final int checkBox1=0x7f090010;
        public static final int emri=0x7f090016;
        public static final int fusnota=0x7f090013;
        public static final int id=0x7f090015;
        public static final int imageView1=0x7f09000e;
        public static final int infollajoti=0x7f09000d;
        public static final int kerkotext4=0x7f090007;
        public static final int listView1=0x7f090003;
        public static final int listView2=0x7f09000b;
        public static final int listView4=0x7f090009;
        public static final int llajoti=0x7f09000f;
        public static final int menu_settings=0x7f090017;
        public static final int play=0x7f090014;
        public static final int shqip=0x7f090012;
        public static final int tab1=0x7f090001;
        public static final int tab1bashk=0x7f090002;
        public static final int tab2=0x7f09000a;
        public static final int tab3=0x7f09000c;
        public static final int tab4=0x7f090004;
        public static final int tab4bashk=0x7f090005;
        public static final int tabhost=0x7f090000;
    }
    public static final class layout {
        public static final int activity_baza=0x7f030000;
        public static final int activity_duaja=0x7f030001;
        public static final int activity_hyrja=0x7f030002;
        public static final int rreshti=0x7f030003;
        public static final int rreshtikerko=0x7f030004;
    }
    public static final class menu {
        public static final int activity_baza=0x7f080000;
    }
    public static final class raw {
        public static final int h_1=0x7f040000;
        public static final int h_10=0x7f040001;
        public static final int h_11=0x7f040002;
        public static final int h_12=0x7f040003;
        public static final int h_13=0x7f040004;
        public static final int h_14=0x7f040005;
        public static final int h_15=0x7f040006;
        public static final int h_16=0x7f040007;
        public static final int h_17=0x7f040008;
        public static final int h_18=0x7f040009;
        public static final int h_19=0x7f04000a;
        public static final int h_2=0x7f04000b;
        public static final int h_20=0x7f04000c;
        public static final int h_21=0x7f04000d;
        public static final int h_22=0x7f04000e;
        public static final int h_23=0x7f04000f;
        public static final int h_24=0x7f040010;
        public static final int h_25=0x7f040011;
        public static final int h_26=0x7f040012;
        public static final int h_27=0x7f040013;
        public static final int h_28=0x7f040014;
        public static final int h_29=0x7f040015;
        public static final int h_3=0x7f040016;
        public static final int h_30=0x7f040017;
        public static final int h_31=0x7f040018;
        public static final int h_32=0x7f040019;
        public static final int h_33=0x7f04001a;
        public static final int h_34=0x7f04001b;
        public static final int h_35=0x7f04001c;
        public static final int h_36=0x7f04001d;
        public static final int h_37=0x7f04001e;
        public static final int h_38=0x7f04001f;
        public static final int h_39=0x7f040020;
        public static final int h_4=0x7f040021;
        public static final int h_40=0x7f040022;
        public static final int h_41=0x7f040023;
        public static final int h_42=0x7f040024;
        public static final int h_5=0x7f040025;
        public static final int h_6=0x7f040026;
        public static final int h_7=0x7f040027;
        public static final int h_8=0x7f040028;
        public static final int h_9=0x7f040029;
    }
    public static final class string {
        public static final int MburojaMuslimanitv10Android=0x7f050004;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_baza=0x7f050003;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
