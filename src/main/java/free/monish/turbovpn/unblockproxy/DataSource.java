/*
 * Holds the fixed server catalogue and picks entries from it by index or by the clock. Every call
 * to getServers builds a fresh list, so getServer and getRandomServer rebuild it each time, and
 * list position is how a server is referred to.
 */
package free.monish.turbovpn.unblockproxy;

import java.util.ArrayList;
import java.util.List;

public class DataSource {

    public List<Server> getServers(){

        List<Server> serverList = new ArrayList<>();

        // Server("Name","Ping or location","Flag",{OVPN files},Signal)
        // Signal 1=Signal 1, 2=Signal 2, 3=Signal 3, 4=Signal 4

        serverList.add( new Server( "Auto Select", "Fastest Server", "random",new String[]{"india1.ovpn"},4 ) );
        serverList.add( new Server( "PUBG Low Ping", "40 to 50 ms", "india",new String[]{"india1.ovpn","india2.ovpn"},4 ) );
        serverList.add( new Server( "PUBG Low Ping", "50 to 60 ms", "india",new String[]{"india1.ovpn"},4 ) );
        serverList.add( new Server( "PUBG LITE Low Ping", "60 to 70 ms", "canada",new String[]{"india1.ovpn","india2.ovpn"},4 ) );
        serverList.add( new Server( "PUBG LITE Low Ping","70 to 80 ms","canada",new String[]{"india1.ovpn"},4 ) );
        serverList.add( new Server( "FREE FIRE Low Ping","80 to 90 ms","finland",new String[]{"india2.ovpn"},2 ) );
        serverList.add( new Server( "FREE FIRE Low Ping","90 to 100 ms","finland",new String[]{"india1.ovpn"},4 ) );
        serverList.add( new Server( "Netflix","100 to 110 ms","france",new String[]{"india2.ovpn"},3 ) );
        serverList.add( new Server( "BBC World","110 to 120","germany",new String[]{"india1.ovpn"},3 ) );

        return serverList;
    }

    public Server getServer(int index){
        // Throws IndexOutOfBoundsException for an index outside 0 to 8.
        return getServers().get( index );
    }

    public Server getRandomServer(){
        // Millis modulo 9 gives 0 to 8, and 0 is mapped to 1, so Auto Select is never returned and
        // index 1 comes from remainders 0 and 1; a remainder of 5 returns the FREE FIRE 80 to 90
        // ms entry.
        int index = (int) (System.currentTimeMillis() % getServers().size());
        return getServers().get( index == 0 ? 1 : index );
    }
}
