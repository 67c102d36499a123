/*
 * Pairs an icon resource id with a display name for one navigation row.
 */
package free.monish.turbovpn.unblockproxy;

public class NavItem {

    public int icon;
    public String name;

    public NavItem(int icon, String name){
        this.icon = icon;
        this.name = name;
    }
}
