package lvcc.chargepile.cloud.main;

/**
 * Android menu resource id. Keep it in step with the packaged resources.
 */
public final class R$menu {
    private R$menu() {
    }

    public static final int main_navigation = 2131492864;
}
