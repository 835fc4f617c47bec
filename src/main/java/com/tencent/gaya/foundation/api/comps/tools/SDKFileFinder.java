package com.tencent.gaya.foundation.api.comps.tools;

import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;
import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;
import com.tencent.gaya.foundation.api.comps.tools.files.MigrationListener;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;

/**
 * 文件管理器;
 * <p>
 * 各系统在ROOT下拥有各自的一定权限，例如在cache、files、sdcard下可以实现文件存储，我们在系统中对文件的存储时需要一个统一化的存储策略。
 * <p>
 * 文件管理器用于统一SDK及内部文件及文件夹的存储，可以动态针对系统级别（root、3rd rom等）实现存储目录的自适应及文件类别的统一存储。
 */
@SDKComp(
        module = "tools_fs",
        dependencies = {SDKFunc.class, SDKJobs.class, SDKJobs.class}
)
public interface SDKFileFinder extends FileFinder, Component {

    /**
     * 获取基于FileFinder的SharePreferences目录, 新增了对对应文件的管理, 可以进行迁移等;
     * @param spFileName 共享配置文件名称
     * @return SharePreference
     */
    FileSharePrefer getFileSharePrefer(String spFileName);

    /**
     * 迁移文件;
     * @param oldFileName 要迁移的文件, 在目前版本是存储在老版本的哪里?
     * @param newFileName 要迁移到哪里?
     * @param listener 迁移监听
     */
    void migrateFile(String oldFileName, String newFileName, MigrationListener listener);
}
