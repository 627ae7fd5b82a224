// Stand-in for com.bumptech.glide.load.Key (minified name).
package com.bumptech.glide.load;

public interface f_2 extends Key {
}
