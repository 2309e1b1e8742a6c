// Backend stand-in for local runs and tests: adding to the open cart and counting it (the other cart routes are in OrderRoutes).
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class CartRoutes {
    private CartRoutes() {
    }

    public static void register(ShopBackend b) {
        b.route("addToCart", c -> {
            String customerId = CatalogueRoutes.customerId(c);
            JsonObject item = c.body().getAsJsonObject("CartItem");
            JsonObject product = Json.find(Json.array(c.db(), "products"), "ProductID", Json.str(item, "ProductID"));
            if (product == null)
                return Json.fail("No such product.");
            String unitId = Json.str(item, "UnitId") != null ? Json.str(item, "UnitId") : Json.str(product, "UOMID");
            JsonArray carts = Json.array(c.db(), "carts");
            JsonObject line = null;
            for (JsonElement e : Json.filter(carts, "CartID", customerId))
                if (Json.str(e.getAsJsonObject(), "ProductID").equals(Json.str(product, "ProductID")) && unitId.equals(Json.str(e.getAsJsonObject(), "UnitId")))
                    line = e.getAsJsonObject();
            if (line == null) {
                carts.add(line = Json.obj("CartItemID", Json.nextId(carts, "CartItemID"), "CartID", Integer.parseInt(customerId),
                        "CustomerID", Integer.parseInt(customerId), "ProductID", product.get("ProductID"), "Quantity", 0,
                        "UnitId", Integer.parseInt(unitId), "IsSavedOrder", false));
            }
            line.addProperty("Quantity", line.get("Quantity").getAsDouble() + item.get("Quantity").getAsDouble());
            line.addProperty("Price", CatalogueRoutes.price(c.db(), customerId, product, unitId));
            line.addProperty("IsSpecialPrice", CatalogueRoutes.view(c.db(), customerId, product).get("IsSpecial").getAsBoolean());
            line.addProperty("CommentLine", c.field("CommentLine"));
            return Json.ok(Json.obj("CartID", Integer.parseInt(customerId)));
        });

        b.route("getCartCount", c -> {
            JsonArray lines = lines(c);
            return Json.ok(Json.obj("Count", lines.size(), "CartTotal", total(lines)));
        });

        b.route("getCartCountRep", c -> {
            JsonArray lines = lines(c);
            return Json.ok(Json.obj("Count", lines.size(), "TotalPrice", total(lines), "CartID", Integer.parseInt(CatalogueRoutes.customerId(c))));
        });
    }

    private static JsonArray lines(Call c) {
        return Json.filter(Json.array(c.db(), "carts"), "CartID", CatalogueRoutes.customerId(c));
    }

    private static double total(JsonArray lines) {
        double total = 0;
        for (JsonElement e : lines)
            total += e.getAsJsonObject().get("Price").getAsDouble() * e.getAsJsonObject().get("Quantity").getAsDouble();
        return Math.round(total * 100) / 100.0;
    }
}
