// Stand-in for the Google Mobile Ads listener (AdListener), which no registry serves.
// Every callback does nothing unless a subclass overrides it.
package c.e.b.c.a;

public abstract class c_2 {
    /** onAdFailedToLoad */
    public void b(int errorCode) {
    }

    /** onAdClosed */
    public void m() {
    }

    /** onAdLeftApplication */
    public void p() {
    }

    /** onAdOpened */
    public void q() {
    }

    /** onAdLoaded */
    public void v() {
    }

    /** onAdClicked */
    public void z() {
    }
}
