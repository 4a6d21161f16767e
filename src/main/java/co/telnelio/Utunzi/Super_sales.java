/*
 * Mutable holder for one sale: customer name, capital and selling prices, id, description, sale
 * date, status and profit, all as Strings. profit is stored exactly as given and nothing here
 * computes it from the two prices, so a caller that changes a price must also set profit to keep
 * the values consistent.
 */
package co.telnelio.Utunzi;

public class Super_sales {

    /**
     * Every field starts as null, and the setters accept any text, including null.
     */
    private String customername,capitalprice,sellingprice,id,description,saledate,status,profit;

    public String getprofit() {
        return profit;
    }
    public void setprofit(String profit) {
        this.profit = profit;
    }

    public String getcustomername() {
        return customername;
    }
    public void setcustomername(String customername) {
        this.customername = customername;
    }

    public String getcapitalprice() {
        return capitalprice;
    }
    public void setcapitalprice(String capitalprice) {
        this.capitalprice = capitalprice;
    }

    public String getsellingprice() {
        return sellingprice;
    }
    public void setsellingprice(String sellingprice) {
        this.sellingprice = sellingprice;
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

    public String getsaledate() {
        return saledate;
    }
    public void setsaledate(String saledate) {
        this.saledate = saledate;
    }

    public String getstatus() {
        return status;
    }
    public void setstatus(String status) {
        this.status = status;
    }
}
