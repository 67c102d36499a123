package free.monish.turbovpn.unblockproxy;

/**
 * One server entry of DataSource: name, ping or location, flag key and signal level (1 to 4).
 */
public class Server {

    private String country;
    private String city;
    private String flag;
    private int signal;

    // The OVPN files are not kept: nothing in the app connects yet.
    public Server(String country, String city, String flag, String[] ovpnFiles, int signal) {
        this.country = country;
        this.city = city;
        this.flag = flag;
        this.signal = signal;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getFlag() {
        return flag;
    }

    public int getSignal() {
        return signal;
    }
}
