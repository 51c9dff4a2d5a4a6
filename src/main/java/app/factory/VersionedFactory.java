/*
 * Creates a Component whose implementation depends on the API level held in CurrencyCallback.
 */
package app.factory;

import component.Component;
import component.LegacyComponent;

import base.BaseFactory;

import modern.ModernComponent;

public class VersionedFactory extends BaseFactory {


    @Override
    public final Component create() {
        Integer apiLevel = CurrencyCallback.apiLevel;
        // Below API 34 the legacy implementation is used
        if(apiLevel != null && apiLevel.intValue() < 34) {
            return new LegacyComponent();
        } else {
            return new ModernComponent();
        }

    }
}
