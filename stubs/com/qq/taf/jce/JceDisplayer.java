// Stand-in for the Tencent JCE (TAF) runtime: prints a struct's fields for logs, one per line
// (display) or separated by '|' (displaySimple).
package com.qq.taf.jce;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    public JceDisplayer(StringBuilder sb) {
        this(sb, 0);
    }

    private void name(String fieldName) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (fieldName != null) {
            sb.append(fieldName).append(": ");
        }
    }

    public JceDisplayer display(Object o, String fieldName) {
        name(fieldName);
        if (o instanceof JceStruct) {
            sb.append("{\n");
            ((JceStruct) o).display(sb, level + 1);
            name(null);
            sb.append("}\n");
        } else if (o instanceof Map || o instanceof Collection || (o != null && o.getClass().isArray())) {
            sb.append('[');
            displaySimple(o, false);
            sb.append("]\n");
        } else {
            sb.append(o).append('\n');
        }
        return this;
    }

    public JceDisplayer displaySimple(Object o, boolean bSep) {
        if (o instanceof JceStruct) {
            sb.append('{');
            ((JceStruct) o).displaySimple(sb, level + 1);
            sb.append('}');
        } else if (o instanceof Map) {
            boolean first = true;
            for (Map.Entry<?, ?> en : ((Map<?, ?>) o).entrySet()) {
                sb.append(first ? "" : ",");
                displaySimple(en.getKey(), false);
                sb.append('=');
                displaySimple(en.getValue(), false);
                first = false;
            }
        } else if (o instanceof Collection) {
            displaySimple(((Collection<?>) o).toArray(), false);
        } else if (o instanceof byte[]) {
            for (byte b : (byte[]) o) {
                sb.append(String.format("%02x", b));
            }
        } else if (o != null && o.getClass().isArray()) {
            for (int i = 0, n = Array.getLength(o); i < n; i++) {
                sb.append(i == 0 ? "" : ",");
                displaySimple(Array.get(o, i), false);
            }
        } else {
            sb.append(o);
        }
        if (bSep) {
            sb.append('|');
        }
        return this;
    }
}
