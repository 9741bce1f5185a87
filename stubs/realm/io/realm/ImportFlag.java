// Stand-in for io.realm.ImportFlag: the type the generated proxies name.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
