package free.monish.turbovpn.unblockproxy;

/**
 * One section of the privacy list shown by About.
 */
public class Privacy {

    public String title;
    public String text;

    public Privacy(String title, String text){
        this.title = title;
        this.text = text;
    }
}
