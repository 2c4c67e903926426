// Stands for ML Kit's Text (the recognised text): its text blocks.
package q5;

import java.util.List;

public final class d_2 {
    public final List<c_2> a;

    public d_2(List<c_2> blocks) {
        this.a = blocks;
    }
}
