// Plain stand-in for the library page that ActionDispatcher case 8 closes.
package pages;

public class PageController {
    public void close() {
    }
}
