// Stands for androidx.cursoradapter.widget.CursorFilter.CursorFilterClient.
package s0;

public interface b_2 {
}
