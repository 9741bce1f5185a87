// Stand-in for io.realm.DynamicRealm: the type a migration receives; the in-memory store never migrates.
package io.realm;

public class DynamicRealm {
}
