/*
 * Message carrying one merchant's entity id from client to server.
 */
package dev.buildtool.tradtable;

public class StartTrading {
    int merchid;

    public StartTrading() {
    }

    public StartTrading(int merchid) {
        this.merchid = merchid;
    }
}
