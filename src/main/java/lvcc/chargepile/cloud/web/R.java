package lvcc.chargepile.cloud.web;

/**
 * Resource ids of the web module. layout activity_charge_web_layout and id web_view are new (no
 * other package names them); progress_bar and title_bar keep main's ids.
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int progress_bar = 2131231166;
        public static final int title_bar = 2131231325;
        public static final int web_view = 0x7f0802f7;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_charge_web_layout = 0x7f0b00f7;
    }
}
