// Stand-in for the trade SDK's ways of opening a page.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Native
}
