#!/usr/bin/env python3
"""Writes the R class of each library package with only the resources its R.txt names, their ids
taken from the app's linked R.txt (aapt2 --extra-packages would give every package all the ids)."""
import os, sys
app_txt, out, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
def read(path):
    entries = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return entries
app = read(app_txt)
for spec in libs:
    pkg, txt = spec.split('=', 1)
    by_type = {}
    for (t, name) in read(txt):
        if (t, name) in app:
            by_type.setdefault(t, []).append((name,) + app[(t, name)])
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as o:
        o.write('package %s;\n\npublic final class R {\n' % pkg)
        for t in sorted(by_type):
            o.write('  public static final class %s {\n' % t)
            for name, kind, value in sorted(by_type[t]):
                o.write('    public static %s %s = %s;\n' % (kind, name, value.replace('{', '{').strip()))
            o.write('  }\n')
        o.write('}\n')
