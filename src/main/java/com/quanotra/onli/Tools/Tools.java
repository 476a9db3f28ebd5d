/*
 * Resolves a host name to its IP address text, returning an empty string when resolution fails;
 * the lookup can block on the network.
 */
package com.quanotra.onli.Tools;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class Tools {

    public static String GetInetAddress(String host) {

        String ipstr = "";
        try {
            ipstr = InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return ipstr;
    }
}
