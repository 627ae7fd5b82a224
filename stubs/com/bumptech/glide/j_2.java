// Stand-in for com.bumptech.glide.RequestManager (minified name).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class j_2 extends RequestManager {
    public j_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /** Builders of this manager are i_2 (as Glide's generated request managers do). */
    @Override
    public <ResourceType> i_2<ResourceType> as(Class<ResourceType> resourceClass) {
        return new i_2<>(glide, this, resourceClass, context);
    }

    /** RequestManager.asBitmap(). */
    public i_2<Bitmap> j() {
        return (i_2<Bitmap>) asBitmap();
    }
}
