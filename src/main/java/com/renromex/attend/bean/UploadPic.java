/*
 * Holds one uploaded file's details in five fields with plain accessors and no checks.
 */
package com.renromex.attend.bean;

public class UploadPic extends Entity{

    /**
     * Unset, IsPic defaults to false and Size to 0, so a caller cannot tell a missing value from a
     * real false or 0; the boolean's getter is named isIsPic.
     */
    private boolean IsPic;
    private String Name;
    private String Ext;
    private int Size;
    private String Path;

    public void setIsPic(boolean IsPic) {
        this.IsPic = IsPic;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setExt(String Ext) {
        this.Ext = Ext;
    }

    public void setSize(int Size) {
        this.Size = Size;
    }

    public void setPath(String Path) {
        this.Path = Path;
    }

    public boolean isIsPic() {
        return IsPic;
    }

    public String getName() {
        return Name;
    }

    public String getExt() {
        return Ext;
    }

    public int getSize() {
        return Size;
    }

    public String getPath() {
        return Path;
    }
}
