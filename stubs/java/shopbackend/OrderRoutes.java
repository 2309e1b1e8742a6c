// Backend stand-in for local runs and tests: the cart's lines, addresses, orders (placed and saved), reorder and invoices.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

public final class OrderRoutes {
    private OrderRoutes() {
    }

    public static void register(ShopBackend b) {
        b.route("getAllFeatures", c -> Json.ok(c.db().get("allFeatures")));

        b.route("getTempCartItems", c -> {
            boolean savedOrder = "true".equals(c.field("IsSavedOrder"));
            JsonObject saved = savedOrder && orders(c, true).size() > 0 ? orders(c, true).get(0).getAsJsonObject() : null;
            JsonArray lines = !savedOrder ? cart(c) : saved == null ? new JsonArray() : saved.getAsJsonArray("Lines"), items = new JsonArray();
            for (JsonElement e : lines) {
                JsonObject r = row(c.db(), e.getAsJsonObject());
                if (saved != null) r.add("CartID", saved.get("OrderID"));
                items.add(r);
            }
            return Json.obj("ResponseCode", "200", "Message", lines.size() == 0 ? "Your cart is empty." : "Success",
                    "Result", Json.obj("CartItems", items, "CartTotal", total(lines)));
        });

        b.route("updateCartItem", c -> {
            JsonObject line = Json.find(cart(c), "CartItemID", c.field("CartItemID"));
            if (line == null)
                return Json.fail("This item is not in your cart.");
            double quantity = c.body().get("Quantity").getAsDouble();
            if (quantity <= 0)
                Json.array(c.db(), "carts").remove(line);
            else
                line.addProperty("Quantity", quantity);
            return Json.ok(Json.obj("PriceTotal", round(quantity * line.get("Price").getAsDouble())));
        });

        b.route("deleteCartItems", c -> {
            JsonObject line = Json.find(cart(c), "CartItemID", c.field("CartItemID"));
            if (line == null)
                return Json.fail("This item is not in your cart.");
            Json.array(c.db(), "carts").remove(line);
            return Json.obj("ResponseCode", "200", "Message", "The item has been removed from your cart.");
        });

        b.route("getCustomerAddresses", c -> {
            JsonArray found = Json.filter(Json.array(c.db(), "addresses"), "CustomerId", Json.str(c.user(), "CustomerID"));
            return Json.obj("ResponseCode", "200", "Message", found.size() == 0 ? "No delivery address found." : "Success", "Result", found);
        });

        b.route("placeOrder", c -> {
            JsonArray lines = cart(c), orders = Json.array(c.db(), "orders");
            if (lines.size() == 0)
                return Json.fail("Your cart is empty.");
            boolean saved = c.body().has("SaveOrder") && c.body().get("SaveOrder").getAsBoolean();
            int id = Json.nextId(orders, "OrderID");
            orders.add(Json.obj("OrderID", id, "OrderNumber", "SO-" + id, "CustomerID", Integer.parseInt(CatalogueRoutes.customerId(c)),
                    "Status", saved ? "Saved" : "Placed", "OrderDate", LocalDate.now().toString(), "DeliveryDate", c.field("OrderDate"),
                    "AddressID", c.body().get("AddressID"), "Remarks", c.field("Comment"), "PONumber", c.field("PONumber"), "CutOffTime", c.field("CutOffTime"),
                    "Lines", lines.deepCopy(), "Total", total(lines), "Latitude", c.field("Latitude"), "Longitude", c.field("Longitude"),
                    "IsSavedOrder", saved));
            for (JsonElement e : lines)
                Json.array(c.db(), "carts").remove(e);
            return Json.obj("ResponseCode", "200", "Message", saved ? "Your order has been saved for later." : "Success",
                    "Result", Json.obj("OrderID", id));
        });

        b.route("getSavedOrder", c -> {
            JsonObject order = null;
            for (JsonElement e : orders(c, true))
                if (c.field("OrderID") == null || c.field("OrderID").equals(Json.str(e.getAsJsonObject(), "OrderID")))
                    order = e.getAsJsonObject();
            if (order == null)
                return Json.obj("ResponseCode", "200", "Message", "You have no saved order.", "Result", new JsonArray());
            JsonArray rows = rows(c.db(), order);
            toCart(c, order, null);
            Json.array(c.db(), "orders").remove(order);
            return Json.ok(rows);
        });

        b.route("deleteSavedOrder", c -> {
            JsonObject order = Json.find("SalesRep".equals(Json.str(c.user(), "Role")) ? Json.filter(Json.array(c.db(), "orders"), "IsSavedOrder", true)
                    : orders(c, true), "OrderID", c.field("orderID"));
            if (order == null)
                return Json.fail("No such saved order.");
            Json.array(c.db(), "orders").remove(order);
            return Json.obj("ResponseCode", "200", "Message", "The saved order has been deleted.");
        });

        b.route("getOrderHistory", c -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : orders(c, false)) {
                JsonObject o = e.getAsJsonObject();
                result.add(Json.obj("CartID", o.get("OrderID"), "OrderNumber", o.get("OrderNumber"), "OrderDate", o.get("OrderDate"),
                        "Price", o.get("Total"), "OrderStatus", 1, "OrderStatusDesc", o.get("Status"), "Comment", o.get("Remarks"),
                        "IsAutoOrdered", false));
            }
            return Json.obj("ResponseCode", "200", "Message", result.size() == 0 ? "You have not placed any orders yet." : "Success", "Result", result);
        });

        b.route("getOrderDeatil", c -> {
            JsonObject order = Json.find(orders(c, false), "OrderID", c.field("OrderID"));
            return order == null ? Json.obj("ResponseCode", "400", "Message", "No such order.", "Result", new JsonArray()) : Json.ok(rows(c.db(), order));
        });

        b.route("reOrder", c -> {
            JsonObject order = Json.find(Json.filter(Json.array(c.db(), "orders"), "CustomerID", CatalogueRoutes.customerId(c)), "OrderID", c.field("OrderID"));
            if (order == null)
                return Json.fail("No such order.");
            JsonArray products = c.body().has("Products") && c.body().get("Products").isJsonArray() ? c.body().getAsJsonArray("Products") : null;
            if (products != null && products.size() == 0)
                return Json.fail("Please choose at least one item.");
            toCart(c, order, products);
            if (order.get("IsSavedOrder").getAsBoolean())
                Json.array(c.db(), "orders").remove(order);
            return Json.obj("ResponseCode", "200", "Message", "Success");
        });

        b.route("getInvoicesList", c -> {
            String customerId = CatalogueRoutes.customerId(c);
            if (!c.body().has("IsPdfListing") || !c.body().get("IsPdfListing").getAsBoolean()) {
                if (c.field("Email") == null || c.field("FromDate") == null || c.field("TillDate") == null)
                    return Json.fail("Please give the dates and an e-mail address.");
                Json.array(c.db(), "invoiceRequests").add(Json.obj("CustomerID", Integer.parseInt(customerId), "Email", c.field("Email"),
                        "FromDate", c.field("FromDate"), "TillDate", c.field("TillDate")));
                return Json.obj("ResponseCode", "200", "Message", "Your invoices from " + c.field("FromDate") + " to "
                        + c.field("TillDate") + " will be e-mailed to " + c.field("Email") + ".");
            }
            JsonArray result = Json.filter(Json.array(c.db(), "invoices"), "CustomerID", customerId);
            for (JsonElement e : orders(c, false)) {
                String number = "INV-" + Json.str(e.getAsJsonObject(), "OrderID");
                result.add(Json.obj("CustomerID", Integer.parseInt(customerId), "InvoiceNumber", number,
                        "PdfPath", "https://invoices.shop.example/" + number + ".pdf"));
            }
            return Json.obj("ResponseCode", "200", "Message", result.size() == 0 ? "No invoices found." : "Success", "Result", result);
        });
    }

    private static JsonArray cart(Call c) {
        String cartId = c.field("CartID");
        return Json.filter(Json.array(c.db(), "carts"), "CartID", cartId != null && !"0".equals(cartId) ? cartId : CatalogueRoutes.customerId(c));
    }

    /** The customer's saved or placed orders, newest first. */
    private static JsonArray orders(Call c, boolean saved) {
        JsonArray found = new JsonArray();
        for (JsonElement e : Json.filter(Json.array(c.db(), "orders"), "CustomerID", CatalogueRoutes.customerId(c)))
            if (e.getAsJsonObject().get("IsSavedOrder").getAsBoolean() == saved) found.add(e);
        JsonArray newestFirst = new JsonArray();
        for (int i = found.size() - 1; i >= 0; i--) newestFirst.add(found.get(i));
        return newestFirst;
    }

    /** Adds the order's lines (only the given products, if any) to the open cart at today's prices. */
    private static void toCart(Call c, JsonObject order, JsonArray products) {
        String customerId = CatalogueRoutes.customerId(c);
        JsonArray carts = Json.array(c.db(), "carts");
        for (JsonElement e : order.getAsJsonArray("Lines")) {
            JsonObject orderLine = e.getAsJsonObject();
            if (products != null && !products.contains(orderLine.get("ProductID"))) continue;
            JsonObject product = Json.find(Json.array(c.db(), "products"), "ProductID", orderLine.get("ProductID"));
            JsonObject line = null;
            for (JsonElement x : cart(c))
                if (Json.str(x.getAsJsonObject(), "ProductID").equals(Json.str(orderLine, "ProductID")) && Json.str(x.getAsJsonObject(), "UnitId").equals(Json.str(orderLine, "UnitId")))
                    line = x.getAsJsonObject();
            if (line == null) {
                carts.add(line = Json.obj("CartItemID", Json.nextId(carts, "CartItemID"), "CartID", Integer.parseInt(customerId),
                        "CustomerID", Integer.parseInt(customerId), "ProductID", orderLine.get("ProductID"), "Quantity", 0, "UnitId", orderLine.get("UnitId"),
                        "IsSpecialPrice", orderLine.get("IsSpecialPrice"), "IsSavedOrder", false));
            }
            line.addProperty("Quantity", line.get("Quantity").getAsDouble() + orderLine.get("Quantity").getAsDouble());
            line.addProperty("Price", CatalogueRoutes.price(c.db(), customerId, product, Json.str(orderLine, "UnitId")));
        }
    }

    private static JsonArray rows(JsonObject db, JsonObject order) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("Lines")) {
            JsonObject r = row(db, e.getAsJsonObject());
            r.add("OrderDate", order.get("OrderDate"));
            rows.add(r);
        }
        return rows;
    }

    /** A cart or order line as the app reads it, with the product's name, code and unit. */
    private static JsonObject row(JsonObject db, JsonObject line) {
        JsonObject p = Json.find(Json.array(db, "products"), "ProductID", line.get("ProductID"));
        String unit = Json.str(p, "UOMDesc");
        for (JsonElement u : Json.array(p, "DynamicUOM"))
            if (Json.str(u.getAsJsonObject(), "UOMID").equals(Json.str(line, "UnitId"))) unit = Json.str(u.getAsJsonObject(), "UOMDesc");
        double price = line.get("Price").getAsDouble(), quantity = line.get("Quantity").getAsDouble();
        return Json.obj("CartItemID", line.get("CartItemID"), "CartID", line.get("CartID"), "CustomerID", line.get("CustomerID"),
                "ProductID", p.get("ProductID"), "ProductCode", p.get("ProductCode"), "ProductName", p.get("ProductName"),
                "ProductImage", p.get("ProductImage"), "ProductThumbImage", p.get("ProductImageThumb"), "Brand", p.get("Brand"),
                "Supplier", p.get("Supplier"), "IsGST", p.get("IsGST"), "IsAvailable", p.get("IsAvailable"), "CompanyPrice", p.get("CompanyPrice"),
                "UOMID", line.get("UnitId"), "OrderUnitId", line.get("UnitId"), "UnitName", unit, "OrderUnitName", unit,
                "Price", price, "Quantity", quantity, "PriceTotal", round(price * quantity), "IsSpecial", line.get("IsSpecialPrice"),
                "MinOQ", p.get("MinOQ"), "MaxOQ", p.get("MaxOQ"), "DynamicUOM", p.get("DynamicUOM"), "Prices", p.get("Prices"));
    }

    private static double total(JsonArray lines) {
        double total = 0;
        for (JsonElement e : lines)
            total += e.getAsJsonObject().get("Price").getAsDouble() * e.getAsJsonObject().get("Quantity").getAsDouble();
        return round(total);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
