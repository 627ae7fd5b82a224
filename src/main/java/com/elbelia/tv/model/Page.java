/*
 * Generic page contract: an item list plus a replaceable PageInfo, typed by a Criteria subtype.
 */
package com.elbelia.tv.model;

import java.util.List;

public interface Page<ItemType, CriteriaType extends Criteria> {
    PageInfo getInfo();

    List<ItemType> getItems();

    void setInfo(PageInfo pageInfo);
}
