/*
 * Carries one sale as eight public String fields assigned in a single constructor. Callers must
 * pass the arguments in the declared order, because every parameter is a String and swapping a
 * price with profit would still compile.
 */
package co.telnelio.Utunzi;

public class data_sales {

    public String id,customername,capitalprice,sellingprice,description,saledate,status,profit;

    public data_sales(String id, String customername, String capitalprice, String sellingprice, String description, String saledate, String status, String profit) {
        this.id = id;
        this.customername = customername;
        this.capitalprice = capitalprice;
        this.sellingprice = sellingprice;
        this.description = description;
        this.saledate = saledate;
        this.status = status;
        this.profit = profit;
    }
}
