// Stand-in for the video export engine's composer class, which no registry serves; the app uses
// only its listener, c_2, which VideoConverter reports to.
package c.h.b.g;

public class g_2 {
    public interface c_2 {
        /** completed */
        void a();

        /** progress, 0 to 1 */
        void a(double progress);

        /** failed */
        void a(Exception exception);

        /** cancelled */
        void b();
    }
}
