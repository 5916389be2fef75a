package app.calc.weightloss;

public final class R {
    public static final class array {
        public static final int app_activity_level = 2131099649;
        public static final int app_gender_values = 2131099648;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int color1 = 2130968576;
        public static final int color2 = 2130968577;
        public static final int red = 2130968578;
    }
    public static final class drawable {
        public static final int ic_launcher = 2130837504;
    }
    public static final class id {
        public static final int TextView01 = 2131230761;
        public static final int TextView02 = 2131230762;
        public static final int TextView03 = 2131230764;
        public static final int aboutScroller = 2131230720;
        public static final int ad = 2131230774;
        public static final int ad2 = 2131230780;
        public static final int btnCalc = 2131230772;
        public static final int btnClose = 2131230725;
        public static final int editAge = 2131230731;
        public static final int editDays = 2131230769;
        public static final int editHeightCm = 2131230741;
        public static final int editHeightFt = 2131230737;
        public static final int editHeightInch = 2131230738;
        public static final int editLoseKg = 2131230763;
        public static final int editLoseLbs = 2131230760;
        public static final int editResult = 2131230779;
        public static final int editWeightKg = 2131230750;
        public static final int editWeightLbs = 2131230747;
        public static final int layoutActivity = 2131230752;
        public static final int layoutAd = 2131230773;
        public static final int layoutAgeGender = 2131230728;
        public static final int layoutCalc = 2131230771;
        public static final int layoutDays = 2131230765;
        public static final int layoutHeight = 2131230734;
        public static final int layoutMain = 2131230727;
        public static final int layoutMore = 2131230775;
        public static final int layoutResult = 2131230777;
        public static final int layoutWeight = 2131230743;
        public static final int layoutWish = 2131230756;
        public static final int linearLayout1 = 2131230721;
        public static final int linearLayout11 = 2131230753;
        public static final int linearLayout13 = 2131230757;
        public static final int linearLayout14 = 2131230759;
        public static final int linearLayout16 = 2131230766;
        public static final int linearLayout17 = 2131230768;
        public static final int linearLayout3 = 2131230729;
        public static final int linearLayout4 = 2131230732;
        public static final int linearLayout5 = 2131230735;
        public static final int linearLayout6 = 2131230736;
        public static final int linearLayout8 = 2131230744;
        public static final int linearLayout9 = 2131230746;
        public static final int mainScroller = 2131230726;
        public static final int menu_about = 2131230781;
        public static final int menu_exit = 2131230782;
        public static final int scrollView1 = 2131230778;
        public static final int spinActivity = 2131230755;
        public static final int spinGender = 2131230733;
        public static final int textView1 = 2131230730;
        public static final int textView10 = 2131230749;
        public static final int textView11 = 2131230751;
        public static final int textView12 = 2131230754;
        public static final int textView13 = 2131230758;
        public static final int textView14 = 2131230767;
        public static final int textView15 = 2131230770;
        public static final int textView2 = 2131230722;
        public static final int textView3 = 2131230723;
        public static final int textView4 = 2131230724;
        public static final int textView5 = 2131230739;
        public static final int textView6 = 2131230740;
        public static final int textView7 = 2131230742;
        public static final int textView8 = 2131230745;
        public static final int textView9 = 2131230748;
        public static final int viewMore = 2131230776;
    }
    public static final class layout {
        public static final int about = 2130903040;
        public static final int main = 2130903041;
        public static final int result = 2130903042;
    }
    public static final class menu {
        public static final int menu = 2131165184;
    }
    public static final class string {
        public static final int app_about_close = 2131034134;
        public static final int app_about_str1 = 2131034131;
        public static final int app_about_str2 = 2131034132;
        public static final int app_about_str3 = 2131034133;
        public static final int app_about_title = 2131034130;
        public static final int app_activity = 2131034118;
        public static final int app_age = 2131034114;
        public static final int app_calculate = 2131034121;
        public static final int app_caption = 2131034113;
        public static final int app_gender = 2131034115;
        public static final int app_gender_prompt = 2131034122;
        public static final int app_height = 2131034116;
        public static final int app_name = 2131034112;
        public static final int app_result_calcagain = 2131034145;
        public static final int app_result_str01 = 2131034135;
        public static final int app_result_str02 = 2131034136;
        public static final int app_result_str03 = 2131034137;
        public static final int app_result_str04 = 2131034138;
        public static final int app_result_str05 = 2131034139;
        public static final int app_result_str06 = 2131034140;
        public static final int app_result_str07 = 2131034141;
        public static final int app_result_str08 = 2131034142;
        public static final int app_result_str10 = 2131034143;
        public static final int app_result_str11 = 2131034144;
        public static final int app_str_cm = 2131034126;
        public static final int app_str_days = 2131034129;
        public static final int app_str_ft = 2131034123;
        public static final int app_str_in = 2131034124;
        public static final int app_str_kg = 2131034128;
        public static final int app_str_lbs = 2131034127;
        public static final int app_str_more = 2131034146;
        public static final int app_str_or = 2131034125;
        public static final int app_time = 2131034120;
        public static final int app_weight = 2131034117;
        public static final int app_wish = 2131034119;
        public static final int uid = 2131034147;
    }
}
