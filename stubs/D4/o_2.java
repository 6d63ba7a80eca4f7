// Plain stand-in for Play services' Task implementation (TaskHandler case 4): j() isSuccessful, h() getResult,
// g() getException.
package D4;

public class o_2 {
    public boolean j() {
        return false;
    }

    public Object h() {
        return null;
    }

    public Exception g() {
        return null;
    }
}
