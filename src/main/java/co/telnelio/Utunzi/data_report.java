/*
 * Bundles the same nine values as Super (id, Amount, Installment, Duration, Balance, Account,
 * Status, Next and Datee) into public String fields set by one constructor. Arguments must follow
 * the declared order exactly, since all are Strings and a swap still compiles.
 */
package co.telnelio.Utunzi;

public class data_report {

    public String id,Amount,Installment,Duration,Balance,Account,Status,Next,Datee;

    public data_report(String id, String Amount, String Installment, String Duration, String Balance, String Account, String Status, String Next, String Datee) {
    this.id = id;
    this.Amount = Amount;
    this.Installment = Installment;
    this.Duration = Duration;
    this.Balance = Balance;
    this.Account = Account;
    this.Status = Status;
    this.Next = Next;
    this.Datee = Datee;
}
}
