package alronor.com;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int logo=0x7f020001;
    }
    public static final class id {
        public static final int adView=0x7f050001;
        public static final int linearLayout1=0x7f050000;
    }
    public static final class string {
        public static final int admob_publisher_id=0x7f040004;
        public static final int app_name=0x7f040000;
        public static final int set_name=0x7f040003;
        public static final int wall_settings=0x7f040002;
        public static final int wallpaper_description=0x7f040001;
    }
    public static final class xml {
        public static final int main=0x7f030000;
        public static final int wallpaper=0x7f030001;
    }
}
