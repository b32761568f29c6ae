package lvcc.chargepile;

public final class R {
    private R() {
    }

    /**
     * Color resource ids read at runtime; each value must match the packaged resources.
     */
    public static final class color {
      public static final int black=0x7f050037;

      public static final int purple_200=0x7f050136;

      public static final int purple_500=0x7f050137;

      public static final int purple_700=0x7f050138;

      public static final int teal_200=0x7f050148;

      public static final int teal_700=0x7f050149;

      public static final int white=0x7f050191;

      private color() {
      }
    }

    public static final class drawable {
      /**
       * Drawable resource id; the value must match the packaged resources.
       */
      public static final int splash_drawable=0x7f0700f7;

      private drawable() {
      }
    }

    public static final class mipmap {
      /**
       * Mipmap resource ids; each value must match the packaged resources.
       */
      public static final int bg_splash=0x7f0d000b;

      public static final int ic_launcher=0x7f0d0025;

      private mipmap() {
      }
    }

    public static final class string {
      /**
       * String resource id; the value must match the packaged resources.
       */
      public static final int app_name=0x7f10002e;

      private string() {
      }
    }

    public static final class style {
      /**
       * Style resource ids; each value must match the packaged resources.
       */
      public static final int SplashAppTheme=0x7f110132;

      public static final int Theme_Charge=0x7f1101ae;

      private style() {
      }
    }

    public static final class xml {
      /**
       * XML resource ids; each value must match the packaged resources.
       */
      public static final int bd_file_paths=0x7f130000;

      public static final int network_security_config=0x7f130002;

      private xml() {
      }
    }
}
