/*
 * Loads a tree ensemble from a comma-separated text file into a list of per-tree node arrays and
 * records a load status that callers must check. loadModel(String) only wraps the path in a File
 * and delegates to loadModel(File). That method reads the file line by line: a VERSION line checks
 * the class count and creates the tree list, a T line starts a new tree with a fixed node count,
 * and every other line fills the current tree's next node. The VERSION line must come before a
 * tree is finished, since finished trees are added to the list it creates.
 */
package com.tencent.map.geolocation.common.algo.classify;

import com.tencent.map.geolocation.common.utils.IoUtil;
import com.tencent.map.geolocation.common.utils.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

//Notice: 模型使用者必须对模型加载状态自行判断并做对应的处理。
public class XGBoostModel {
    private static final String TAG = "XGBoostModel";
    /**
     * One tree node, addressed by its position in its tree's array. Child links are indices into
     * that same array. mParentIndex stays -1 for any node no split line names as a child, such as
     * the root. mSplitIndex stays -1 on leaves.
     */
    public static class TreeNode {
        public int mParentIndex = -1;
        public boolean mIsLeaf = false;
        public int mLeftIndex;
        public int mRightIndex;
        public int mSplitIndex = -1;
        public double mSplitValue;
        public double mLeafValue;
    }
    // -1: 未加载; 0: 加载成功; 1: 模型文件不存在; 2: 加载出错; 3: 类别数不匹配
    private volatile int mLoadModelStatus = -1;
    /**
     * Stays null until a VERSION line is read. Each element holds one tree's nodes, and trees keep
     * their order in the file.
     */
    private ArrayList<TreeNode[]> mXGBModel = null;
    private int mVersionCode = 0;
    private String mVersionName = "";
    /**
     * The class count given to the constructor. A VERSION line whose fifth field differs ends
     * loading with status 3.
     */
    private int mNumClass = 0;
    private String mVersionInfoLine = "";

    public XGBoostModel(int numClass) {
        this.mNumClass = numClass;
    }

    public int getModelStatus() {
        return mLoadModelStatus;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public String getVersionInfoLine() {
        return mVersionInfoLine;
    }

    public String getVersionName() {
        return mVersionName;
    }

    // Notice: 模型未加载成功时可能返回null
    public ArrayList<TreeNode[]> getXGBModel() {
        // Returns the internal list itself, so changes made by the caller change the model. After
        // a status-2 failure the list is empty rather than null.
        return mXGBModel;
    }

    // Notice: 提供模型文件路径加载模型
    public void loadModel(String path) {
        File f = new File(path);
        loadModel(f);
    }

    // Notice: 提供模型文件加载模型。文件为null或不存在时状态置为1
    public void loadModel(File modle) {
        // A missing path or a directory sets status 1 and returns. The previous model and version
        // fields are left unchanged.
        if (null == modle || !modle.exists() || !modle.isFile()) {
            mLoadModelStatus = 1;
            return;
        }
        BufferedReader bfread = null;
        FileReader fread = null;
        try {
            fread = new FileReader(modle);
            bfread = new BufferedReader(fread);
            String line = "";
            int skipIdx = 0;
            TreeNode[] tmpTreeNodes = null;
            TreeNode[] lastTreeNodes = null;

            while ((line = bfread.readLine()) != null) {
                String[] values = line.split(",");
                if ("T".equals(values[0])) {
                    // The third field is the node count; the second field is not read.
                    int nodeSize = Integer.parseInt(values[2]);
                    // A new T line means the previous tree is complete, so it is appended here.
                    // The first T line has no previous tree to append.
                    lastTreeNodes = tmpTreeNodes;
                    if (lastTreeNodes != null) {
                        mXGBModel.add(lastTreeNodes);
                    }
                    tmpTreeNodes = new TreeNode[nodeSize];
                    for (int i = 0; i < tmpTreeNodes.length; i++) {
                        tmpTreeNodes[i] = new TreeNode();
                    }
                    // Resets the fill position so node lines fill the new tree from index 0.
                    skipIdx = 0;
                } else if ("VERSION".equals(values[0])) { //version line
                    mVersionInfoLine = line;
                    mVersionName = values[1];
                    mVersionCode = Integer.parseInt(values[2]);

                    // The fifth field is the class count. For example, with numClass 3, a line
                    // such as "VERSION,name,12,x,3" passes, while "...,2" gives status 3.
                    int m = Integer.parseInt(values[4]);
                    if (mNumClass != m) {
                        // Returns before any tree is read. The version fields from this line are
                        // already set, and the finally block still closes the readers.
                        mLoadModelStatus = 3;
                        return;
                    }
                    // Each VERSION line starts a fresh list, which drops trees from any earlier
                    // load.
                    mXGBModel = new ArrayList<TreeNode[]>();
                } else {
                    // A nonzero first field marks a leaf, and its second field is the leaf value.
                    // A split line carries a feature index, left index, right index and threshold.
                    // For example, "0,5,1,2,0.3" read as node 0 splits on feature 5 at 0.3, and
                    // nodes 1 and 2 get parent 0.
                    boolean isLeaf = Integer.parseInt(values[0]) != 0;
                    TreeNode curNode = tmpTreeNodes[skipIdx];
                    curNode.mIsLeaf = isLeaf;
                    if (isLeaf) {
                        curNode.mLeafValue = Double.parseDouble(values[1]);
                    } else {
                        curNode.mSplitIndex = Integer.parseInt(values[1]);
                        curNode.mLeftIndex = Integer.parseInt(values[2]);
                        curNode.mRightIndex = Integer.parseInt(values[3]);

                        curNode.mSplitValue = Double.parseDouble(values[4]);

                        // All nodes of the tree were created at its T line, so the children's
                        // parent links can be set before their own lines are read. Child indices
                        // must be below the node count.
                        TreeNode lnode = tmpTreeNodes[curNode.mLeftIndex];
                        lnode.mParentIndex = skipIdx;
                        TreeNode rnode = tmpTreeNodes[curNode.mRightIndex];
                        rnode.mParentIndex = skipIdx;
                    }
                    // Nodes take array slots in the order their lines appear. A node line beyond
                    // the node count throws, which gives status 2.
                    skipIdx++;
                }
            }
            // The last tree is not followed by a T line, so it is appended here.
            if (tmpTreeNodes != null) {
                mXGBModel.add(tmpTreeNodes);
            }
            mLoadModelStatus = 0;
        } catch (Throwable e) {
            if (LogUtil.isLog()) {
                LogUtil.e(TAG, "get XGBT model error. [" + mVersionInfoLine + "]", e);
            }
            if (mXGBModel != null) {
                mXGBModel.clear();
            }
            mLoadModelStatus = 2;
        } finally {
            // Runs on every exit, including the status-3 return and errors.
            IoUtil.closeQuietly(bfread);
            IoUtil.closeQuietly(fread);
        }
    }
}
