package com.example.softwarearchitect;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f010000;
        public static final int activity_vertical_margin=0x7f010001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int m3=0x7f020001;
        public static final int my1=0x7f020002;
    }
    public static final class id {
        public static final int action_settings=0x7f030000;
        public static final int answer_text=0x7f030001;
        public static final int answerimageview=0x7f030002;
        public static final int button=0x7f030003;
        public static final int button1=0x7f030004;
        public static final int button2=0x7f030005;
        public static final int button3=0x7f030006;
        public static final int button4=0x7f030007;
        public static final int buttonNext=0x7f030008;
        public static final int buttonUp=0x7f030009;
        public static final int editText1=0x7f03000a;
        public static final int editText2=0x7f03000b;
        public static final int imageView1=0x7f03000c;
        public static final int imageView2=0x7f03000d;
        public static final int linearLayout1=0x7f03000e;
        public static final int listView1=0x7f03000f;
        public static final int scrollView1=0x7f030010;
        public static final int sxlx_btn_next=0x7f030011;
        public static final int sxlx_btn_up=0x7f030012;
        public static final int sxlx_imageview=0x7f030013;
        public static final int sxlx_pro_text=0x7f030014;
        public static final int sxlx_radioA=0x7f030015;
        public static final int sxlx_radioB=0x7f030016;
        public static final int sxlx_radioC=0x7f030017;
        public static final int sxlx_radioD=0x7f030018;
        public static final int sxlx_radioGroup=0x7f030019;
        public static final int textView1=0x7f03001a;
        public static final int textView2=0x7f03001b;
        public static final int textView3=0x7f03001c;
        public static final int textView5=0x7f03001d;
        public static final int textView6=0x7f03001e;
        public static final int textView_id=0x7f03001f;
        public static final int textViewlog1=0x7f030020;
    }
    public static final class layout {
        public static final int about=0x7f040000;
        public static final int activity_main=0x7f040001;
        public static final int exam_book=0x7f040002;
        public static final int exam_instruction=0x7f040003;
        public static final int login=0x7f040004;
        public static final int mimageactivity=0x7f040005;
        public static final int zhenti=0x7f040006;
        public static final int zhentim1=0x7f040007;
        public static final int zhentim2=0x7f040008;
    }
    public static final class menu {
        public static final int main=0x7f050000;
    }
    public static final class raw {
        public static final int architect=0x7f060000;
    }
    public static final class string {
        public static final int action_settings=0x7f070000;
        public static final int app_name=0x7f070001;
        public static final int button2=0x7f070002;
        public static final int button3=0x7f070003;
        public static final int hello_world=0x7f070004;
        public static final int text1=0x7f070005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
