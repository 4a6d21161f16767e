/*
 * Mutable holder for one purchase's name, price, date, id and description, all kept as Strings.
 * Nothing is validated or converted, every field stays null until it is set, and the price remains
 * text that callers must parse themselves.
 */
package co.telnelio.Utunzi;

public class Super_purchase {

    /**
     * The accessors use all-lowercase names such as getpurchasename, so callers must use these
     * exact spellings.
     */
    private String purchasename,purchaseprice,purchasedate,id,description;

    public String getpurchasename() {
        return purchasename;
    }
    public void setpurchasename(String purchasename) {
        this.purchasename = purchasename;
    }

    public String getpurchaseprice() {
        return purchaseprice;
    }
    public void setpurchaseprice(String purchaseprice) {
        this.purchaseprice = purchaseprice;
    }


    public String getpurchasedate() {
        return purchasedate;
    }
    public void setpurchasedate(String purchasedate) {
        this.purchasedate = purchasedate;
    }


    public String getid() {
        return id;
    }
    public void setid(String id) {
        this.id = id;
    }


    public String getdescription() {
        return description;
    }
    public void setdescription(String description) {
        this.description = description;
    }
}
