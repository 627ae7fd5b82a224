/*
 * Groups one page of programs with the criteria that produced it and its page info. The criteria
 * and the item list are fixed at construction, while setInfo can later replace the info, the only
 * mutable state.
 */
package com.elbelia.tv.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramPage
implements Page<Program, ProgramCriteria> {
    private final ProgramCriteria criteria;
    private PageInfo info;
    private final List<Program> items;

    public ProgramPage(ProgramCriteria programCriteria, List<Program> list, PageInfo pageInfo) {
        Intrinsics.checkNotNullParameter(programCriteria, "criteria");
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(pageInfo, "info");
        this.criteria = programCriteria;
        this.items = list;
        this.info = pageInfo;
    }

    public ProgramCriteria getCriteria() {
        return this.criteria;
    }

    @Override
    public PageInfo getInfo() {
        return this.info;
    }

    @Override
    public List<Program> getItems() {
        return this.items;
    }

    @Override
    public void setInfo(PageInfo pageInfo) {
        // Null is rejected here as in the constructor, so getInfo never returns null.
        Intrinsics.checkNotNullParameter(pageInfo, "<set-?>");
        this.info = pageInfo;
    }
}
