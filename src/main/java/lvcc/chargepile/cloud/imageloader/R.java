package lvcc.chargepile.cloud.imageloader;

public final class R {
    private R() {
    }

    /**
     * Android drawable resource ids. Values must match the packaged resource table.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int default_place_bg = 2131165301;
    }

    /**
     * Android mipmap resource ids. Values must match the packaged resource table.
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static final int banner_place_holder = 2131558407;
        public static final int default_head = 2131558415;
    }
}
