/*
 * Abstract factory for one biz id, with static helpers that turn a component interface into a
 * builder or an options object. Both helpers look up the component's implementation class for the
 * biz id, read its SDKCompRefer annotation and create by reflection the first listed class
 * assignable to the requested type. The nested Builder produces the factory itself through
 * innerBuild.
 */
package com.tencent.gaya.framework;

import android.content.Context;

import com.tencent.gaya.foundation.internal.h_2;
import com.tencent.gaya.foundation.internal.r_2;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.ReflectTool;

import java.util.List;

public abstract class SDKFactory extends h_2 {

    public SDKFactory(int bizId) {
        super(bizId);
    }

    public static Builder create(int bizId) {
        return new Builder(bizId);
    }

    /**
     * Returns null when no implementation is found, the implementation lacks the annotation, or no
     * listed builder class fits; with several matches, the first in annotation order wins.
     */
    public static <B extends IBuilder<?>> B newBuilder(int bizId, Class<? extends Component> componentClass, Class<B> builderClass) {
        final Class<? extends Component> implClass = h_2.findComponent(bizId, componentClass);
        if (implClass != null) {
            final SDKCompRefer refer = implClass.getAnnotation(SDKCompRefer.class);
            if (refer != null) {
                final Class<?>[] builders = refer.builderClasses();
                for (Class<?> builder : builders) {
                    if (builderClass.isAssignableFrom(builder)) {
                        return (B) ReflectTool.newInstance(builder);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as newBuilder, but over the annotation's optionsClasses.
     */
    public static <O extends IKVOptions> O newKVOptions(int bizId, Class<? extends Component> componentClass, Class<O> optionsClass) {
        final Class<? extends Component> implClass = h_2.findComponent(bizId, componentClass);
        if (implClass != null) {
            final SDKCompRefer refer = implClass.getAnnotation(SDKCompRefer.class);
            if (refer != null) {
                final Class<?>[] options = refer.optionsClasses();
                for (Class<?> option : options) {
                    if (optionsClass.isAssignableFrom(option)) {
                        return (O) ReflectTool.newInstance(option);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public abstract List<ComponentRefer> loadComponentRefers();

    /**
     * OpenSDK calls this both to hand out the delegate and to append options when initBiz runs
     * again for an existing id.
     */
    public final SDKDelegate getDelegate() {
        return (SDKDelegate) getDelegateProxy();
    }

    public static class Builder extends r_2 {

        public Builder(int bizId) {
            super(bizId);
        }

        @Override
        public SDKFactory build(Context context) {
            return (SDKFactory) innerBuild(context);
        }
    }
}
