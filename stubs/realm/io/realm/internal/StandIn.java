// Stand-in helper (not part of Realm): the Realm stand-in keeps plain objects, so its native-layer members have no value to give.
package io.realm.internal;

public final class StandIn {

    private StandIn() {
    }

    public static UnsupportedOperationException plainObjects() {
        return new UnsupportedOperationException("the stand-in keeps plain objects");
    }
}
