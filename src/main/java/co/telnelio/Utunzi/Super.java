/*
 * Plain holder of nine String values, each reached through a getter and setter pair that does no
 * checking or conversion. Every field is null until its setter is called. Values that look
 * numeric, such as Amount or Balance, stay as text, so any arithmetic on them must parse them
 * first.
 */
package co.telnelio.Utunzi;

public class Super {

    /**
     * There is no constructor taking values, so callers fill these fields one by one and a setter
     * simply overwrites the previous value.
     */
    private String Amount,Installment,Duration,id,Balance,Account,Status,Next,Datee;


    public String getAmount() {
        return Amount;
    }
    public void setAmount(String Amount) {
        this.Amount = Amount;
    }



    public String getInstallment() {
        return Installment;
    }
    public void setInstallment(String Installment) {
        this.Installment = Installment;
    }


    public String getDuration() {
        return Duration;
    }
    public void setDuration(String Duration) {
        this.Duration = Duration;
    }



    public String getid() {
        return id;
    }
    public void setid(String id) {
        this.id = id;
    }



    public String getBalance() {
        return Balance;
    }
    public void setBalance(String Balance) {
        this.Balance = Balance;
    }



    public String getAccount() {
        return Account;
    }
    public void setAccount(String Account) {
        this.Account = Account;
    }



    public String getStatus() {
        return Status;
    }
    public void setStatus(String Status) {
        this.Status = Status;
    }


    public String getNext() {
        return Next;
    }
    public void setNext(String Next) {
        this.Next = Next;
    }

    public String getDatee() {
        return Datee;
    }
    public void setDatee(String Datee) {
        this.Datee = Datee;
    }
}
