// Stands for the outlined VibrationEffect call of ObserverDispatcher case 7: h() is a 200 ms one-shot.
package V2;

import android.os.VibrationEffect;

public final class q_2 {
    public static VibrationEffect h() {
        return VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
