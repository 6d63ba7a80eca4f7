package pages;

/** Plain stand-in for the library page that ActionDispatcher case 8 closes. */
public class PageController {
    public void close() {
    }
}
