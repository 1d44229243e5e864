// Stand-in for the Google Mobile Ads request (AdRequest and AdRequest.Builder), which no registry serves.
package c.e.b.c.a;

public class e_2 {
    public static class a_2 {
        /** build */
        public e_2 a() {
            return new e_2();
        }
    }
}
