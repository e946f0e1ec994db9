package appo.real.crackscreen.prank;

public final class R {
    public static final class anim {
        public static final int shake_anim=0x7f040000;
        public static final int sidein=0x7f040001;
        public static final int sideout=0x7f040002;
        public static final int splash_img_anim=0x7f040003;
    }
    public static final class array {
        public static final int CountryCodes=0x7f080000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int back_button=0x7f020001;
        public static final int close=0x7f020002;
        public static final int effect_one=0x7f020003;
        public static final int eight=0x7f020004;
        public static final int five=0x7f020005;
        public static final int four=0x7f020006;
        public static final int help_button=0x7f020007;
        public static final int home_page=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int image_process=0x7f02000a;
        public static final int one=0x7f02000b;
        public static final int play_button=0x7f02000c;
        public static final int privacy_button=0x7f02000d;
        public static final int selcttwo=0x7f02000e;
        public static final int select_button=0x7f02000f;
        public static final int select_image_2=0x7f020010;
        public static final int selecteight=0x7f020011;
        public static final int selectfive=0x7f020012;
        public static final int selectfour=0x7f020013;
        public static final int selectone=0x7f020014;
        public static final int selectseven=0x7f020015;
        public static final int selectsix=0x7f020016;
        public static final int selectthree=0x7f020017;
        public static final int seven=0x7f020018;
        public static final int share_button=0x7f020019;
        public static final int six=0x7f02001a;
        public static final int splash_crack_screen=0x7f02001b;
        public static final int three=0x7f02001c;
        public static final int toggfed=0x7f02001d;
        public static final int toggmalem=0x7f02001e;
        public static final int two=0x7f02001f;
        public static final int upper_base=0x7f020020;
        public static final int widget_crackz=0x7f020021;
    }
    public static final class id {
        public static final int LLayout_top=0x7f0b0003;
        public static final int LLayout_upper=0x7f0b0004;
        public static final int Layout_app=0x7f0b000c;
        public static final int Layout_bottom=0x7f0b0008;
        public static final int Layout_lower=0x7f0b0009;
        public static final int RelativeL02=0x7f0b0002;
        public static final int action_settings=0x7f0b002a;
        public static final int adViewContainer=0x7f0b000a;
        public static final int button_go=0x7f0b001a;
        public static final int button_help=0x7f0b001b;
        public static final int button_selected=0x7f0b0018;
        public static final int button_share=0x7f0b001c;
        public static final int closebutton=0x7f0b0022;
        public static final int help_text=0x7f0b0019;
        public static final int imageView1=0x7f0b0028;
        public static final int imageView1_crak=0x7f0b0001;
        public static final int imageView_eight=0x7f0b0016;
        public static final int imageView_five=0x7f0b0013;
        public static final int imageView_four=0x7f0b0012;
        public static final int imageView_one=0x7f0b000f;
        public static final int imageView_preview=0x7f0b0017;
        public static final int imageView_seven=0x7f0b0015;
        public static final int imageView_six=0x7f0b0014;
        public static final int imageView_three=0x7f0b0011;
        public static final int imageView_tow=0x7f0b0010;
        public static final int inter_webView_internal=0x7f0b0007;
        public static final int interstital_framelayout=0x7f0b0020;
        public static final int layout=0x7f0b001e;
        public static final int linearLayout1=0x7f0b0026;
        public static final int myprogress=0x7f0b0029;
        public static final int privacy_scroll=0x7f0b0023;
        public static final int privacyaccept=0x7f0b0025;
        public static final int privacyframe=0x7f0b001d;
        public static final int privacyweb=0x7f0b0024;
        public static final int set_homescreen=0x7f0b000d;
        public static final int textView1=0x7f0b000e;
        public static final int textView21=0x7f0b001f;
        public static final int touchlayou=0x7f0b0000;
        public static final int webView_intertital=0x7f0b0021;
        public static final int widget1label=0x7f0b0027;
        public static final int wv_internal=0x7f0b0006;
        public static final int wv_lower=0x7f0b000b;
        public static final int wv_upper=0x7f0b0005;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int effect_select=0x7f030001;
        public static final int help=0x7f030002;
        public static final int home_layout=0x7f030003;
        public static final int interlayout=0x7f030004;
        public static final int privacy_dialog=0x7f030005;
        public static final int splashview=0x7f030006;
        public static final int widgetlayout=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class string {
        public static final int action_settings=0x7f070002;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int TwoWayView=0x7f090002;
        public static final int wallpaper_theme=0x7f090003;
    }
    public static final class xml {
        public static final int widget1_info=0x7f050000;
    }
}
