// Stands for ML Kit's Text.TextBlock: its lines.
package q5;

import java.util.List;

public final class c_2 {
    public final List<b_2> z;

    public c_2(List<b_2> lines) {
        this.z = lines;
    }
}
