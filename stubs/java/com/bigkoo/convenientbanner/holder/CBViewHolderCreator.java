/*
 * Stand-in for ConvenientBanner (not served by any registry): makes a new Holder for each banner
 * page (the app passes it as a lambda to ConvenientBanner.setPages).
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<VH extends Holder<?>> {
    VH createHolder();
}
