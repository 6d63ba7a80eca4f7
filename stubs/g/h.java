// Stands for androidx.appcompat.app.AppCompatActivity, which the code names g.h; v() is
// getSupportFragmentManager().
package g;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class h extends AppCompatActivity {
    public final FragmentManager v() {
        return getSupportFragmentManager();
    }
}
