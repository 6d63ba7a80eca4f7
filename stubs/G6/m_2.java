// Stands for com.google.zxing.Result (final, so wrapped): a scan result.
package G6;

import com.google.zxing.Result;

public class m_2 {
    public final Result result;

    public m_2(Result result) {
        this.result = result;
    }
}
